// Stands in for Android's FontScaleConverter interface (sp to dp and back).
package unnamed;

public interface ScaleConverter {
    float toDp(float sp);

    float toSp(float dp);
}

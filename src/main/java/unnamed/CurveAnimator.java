/*
 * Animates an AnimVector through keyframes whose times are in milliseconds, each with an optional
 * easing and value. getValue clamps the play time to [0, duration] and returns keyframe values and
 * end points directly. Otherwise it calls prepare, then either eases linearly between the two
 * keyframes around the time, or, when spline holds a SplineCurve, evaluates that curve's arc
 * segments. getVelocity takes arc derivatives, or a 1 ms finite difference of getValue. Results
 * are written into the reused valueVector and velocityVector, so a returned vector is overwritten
 * by the next call.
 */
package unnamed;

public final class CurveAnimator implements DurationBasedAnimation {
    public final int duration;
    public final IntValueList keyframes;
    public final IntObjectTable keyframeMap;
    public final EasingCurve defaultInterpolator;
    /**
     * Keyframe times converted to seconds, filled once by prepare.
     */
    public float[] keyTimes = KeyframeDefaults.emptyFloats;
    /**
     * Scratch components for the spline value (valuesA) and velocity (valuesB), sized to the even
     * component count computed in prepare.
     */
    public float[] valuesA = KeyframeDefaults.emptyFloats;
    public float[] valuesB = KeyframeDefaults.emptyFloats;
    public int[] segmentIndices = KeyframeDefaults.emptyInts;
    public SplineCurve spline;
    /**
     * The start and end pair the current spline was built from; a different pair triggers a
     * rebuild.
     */
    public AnimVector lastStart;
    public AnimVector lastEnd;
    /**
     * Output vectors created on the first prepare and reused by every later getValue and
     * getVelocity call.
     */
    public AnimVector valueVector;
    public AnimVector velocityVector;

    public CurveAnimator(IntValueList keyframes, IntObjectTable keyframeMap, int duration, EasingCurve tween) {
        this.keyframes = keyframes;
        this.keyframeMap = keyframeMap;
        this.duration = duration;
        this.defaultInterpolator = tween;
        this.spline = KeyframeDefaults.emptySpline;
    }

    // Binary search over the keyframe times; a miss yields the index of the preceding keyframe.
    public final int findSegment(int time) {
        IntValueList keyframes = this.keyframes;
        int high = keyframes.size;
        int low = 0;
        if (high > 0) {
            high--;
            int index;
            while (true) {
                if (low > high) {
                    low++;
                    index = -low;
                    break;
                }
                // Operator precedence makes this (low + high) >>> 1. The unsigned shift keeps the
                // midpoint correct even if the sum overflows int.
                index = low + high >>> 1;
                int value = keyframes.content[index];
                if (value < time) {
                    low = index + 1;
                    continue;
                }
                if (value <= time) {
                    break;
                }
                high = index - 1;
            }
            // On a miss, low ends one past the preceding keyframe, and index is then -(low + 1).
            // Example: keyframes [0, 100, 300] and time 150 end with low 2, so index becomes -3,
            // then -1, and the method returns 1, the segment from 100 to 300. An exact hit returns
            // that keyframe's index.
            if (index < -1) {
                index += 2;
                return -index;
            }
            return index;
        }
        // An empty keyframe list is passed to Failures.raise instead of being searched.
        Failures.raise("");
        return 0;
    }

    /**
     * With keyed true, returns the eased fraction through the segment. Otherwise it returns that
     * eased position as absolute seconds. Example: frames 100 and 300, time 200 and linear easing
     * give 0.5 when keyed, or (100 + 0.5 * 200) / 1000 = 0.2 otherwise.
     */
    public final float segmentTime(int segmentIndex, int time, boolean keyed) {
        int frameCount = keyframes.size;
        // The last keyframe has no following segment, so the raw time is only converted to
        // seconds.
        if (segmentIndex >= frameCount - 1) {
            return ((float) time) / 1000.0f;
        }
        int frameStart = keyframes.get(segmentIndex);
        int frameEnd = keyframes.get(segmentIndex + 1);
        if (time == frameStart) {
            return ((float) frameStart) / 1000.0f;
        }
        int duration = frameEnd - frameStart;
        // A segment is eased by the entry stored at its starting keyframe, falling back to
        // defaultInterpolator.
        KeyframeEntry item = (KeyframeEntry) keyframeMap.get(frameStart);
        EasingCurve tween = item == null ? null : item.easing;
        if (tween == null) {
            tween = defaultInterpolator;
        }
        float t = (float) (time - frameStart);
        float td = ((float) duration);
        float tt = tween.transform(t / td);
        if (keyed) {
            return tt;
        }
        return (frameStart + (tt * td)) / 1000.0f;
    }

    public final void prepare(AnimVector start, AnimVector end, AnimVector output) {
        // The spline block below only runs while spline already differs from emptySpline. It then
        // rebuilds the curve only when start or end differ from the pair used last time.
        boolean needSpline = spline != KeyframeDefaults.emptySpline;
        // Lazy one-time setup: the output vectors, the seconds-based key times and the segment
        // indices are built only on the first call.
        if (valueVector == null) {
            valueVector = start.newVector();
            velocityVector = output.newVector();
            float[] kt = new float[keyframes.size];
            for (int i = 0; i < kt.length; i++) {
                kt[i] = ((float) keyframes.get(i)) / 1000.0f;
            }
            keyTimes = kt;
            int[] ti = new int[keyframes.size];
            for (int index = 0; index < ti.length; index++) {
                int frameTime = keyframes.get(index);
                KeyframeEntry item = (KeyframeEntry) keyframeMap.get(frameTime);
                ti[index] = 0;
            }
            segmentIndices = ti;
        }
        if (needSpline && (spline == KeyframeDefaults.emptySpline || !ValueEquality.equalsNullSafe(lastStart, start) || !ValueEquality.equalsNullSafe(lastEnd, end))) {
            lastStart = start;
            lastEnd = end;
            // Arcs work on component pairs, so an odd size is rounded up to the next even count.
            // Example: size 3 gives dim 4.
            int dim = (start.size() % 2) + start.size();
            valuesA = new float[dim];
            valuesB = new float[dim];
            float[][] v = new float[keyframes.size][];
            for (int frame = 0; frame < v.length; frame++) {
                int frameTime2 = keyframes.get(frame);
                KeyframeEntry item2 = (KeyframeEntry) keyframeMap.get(frameTime2);
                // A keyframe at time 0 without an entry takes the animation's start value, and one
                // at duration without an entry takes its end value. Every other keyframe must have
                // an entry whose value is copied.
                if (frameTime2 == 0 && item2 == null) {
                    float[] ra = new float[dim];
                    for (int component = 0; component < dim; component++) {
                        ra[component] = start.get(component);
                    }
                    v[frame] = ra;
                } else if (frameTime2 == duration && item2 == null) {
                    float[] ra2 = new float[dim];
                    for (int component = 0; component < dim; component++) {
                        ra2[component] = end.get(component);
                    }
                    v[frame] = ra2;
                } else {
                    AnimVector value = item2.value;
                    float[] ra3 = new float[dim];
                    for (int component = 0; component < dim; component++) {
                        ra3[component] = value.get(component);
                    }
                    v[frame] = ra3;
                }
            }
            spline = new SplineCurve(segmentIndices, keyTimes, v);
        }
    }

    @Override
    public final AnimVector getValue(long playTimeNanos, AnimVector currentValue, AnimVector targetValue, AnimVector startVelocity) {
        AnimVector res;
        long millis = playTimeNanos / 1000000;
        int[] emptyModes = KeyframeDefaults.emptyInts;
        // Negative times clamp to 0 and later times to duration. Example: 2,500,000,000 ns is 2500
        // ms, and with duration 1000 it becomes 1000.
        int playTime = (int) (millis >= 0 ? Math.min(millis, (long) duration) : 0);
        KeyframeEntry item = (KeyframeEntry) keyframeMap.get(playTime);
        if (item != null) {
            // A time that lands exactly on a keyframe returns that entry's stored vector itself,
            // not valueVector.
            return item.value;
        }
        if (playTime >= duration) {
            return targetValue;
        }
        if (playTime <= 0) {
            return currentValue;
        }
        prepare(currentValue, targetValue, startVelocity);
        AnimVector ret = valueVector;
        if (spline == KeyframeDefaults.emptySpline) {
            int segmentIndex = findSegment(playTime);
            float segmentFraction = segmentTime(segmentIndex, playTime, true);
            int frameStart = keyframes.get(segmentIndex);
            int frameEnd = keyframes.get(segmentIndex + 1);
            KeyframeEntry startItem = (KeyframeEntry) keyframeMap.get(frameStart);
            // Keyframe entries at the segment ends replace the overall start and target as
            // interpolation end points.
            if (startItem != null && (res = startItem.value) != null) {
                currentValue = res;
            }
            KeyframeEntry endItem = (KeyframeEntry) keyframeMap.get(frameEnd);
            if (endItem != null && (res = endItem.value) != null) {
                targetValue = res;
            }
            for (int component = 0; component < ret.size(); component++) {
                float startV = currentValue.get(component);
                float endV = targetValue.get(component);
                // Linear blend by the eased fraction. Example: fraction 0.25 from 0 to 8 gives 2.
                ret.set(endV * segmentFraction + (1.0f - segmentFraction) * startV, component);
            }
        } else {
            int segmentIndex2 = findSegment(playTime);
            float t = segmentTime(segmentIndex2, playTime, false);
            float[] sa = valuesA;
            ArcSegment[][] arcs = (ArcSegment[][]) spline.segments;
            int lastRow = arcs.length - 1;
            float startT = arcs[0][0].time1;
            float endT = arcs[lastRow][0].time2;
            int count = sa.length;
            // Inside the spline's time range, rows are scanned in order. Each arc covers one x/y
            // component pair, and the scan stops after the first row in which any arc covers t.
            if (!(t < startT) && !(t > endT)) {
                boolean found = false;
                for (int row = 0; row < arcs.length; row++) {
                    int component = 0;
                    int arcIndex = 0;
                    while (component < count - 1) {
                        ArcSegment curve = arcs[row][arcIndex];
                        if (t <= curve.time2) {
                            if (curve.isLinear) {
                                sa[component] = (curve.x2 - curve.x1) * ((t - curve.time1) * curve.oneOverDeltaTime) + curve.x1;
                                sa[component + 1] = (curve.y2 - curve.y1) * ((t - curve.time1) * curve.oneOverDeltaTime) + curve.y1;
                            } else {
                                curve.setPoint(t);
                                sa[component] = curve.ellipseA * curve.sinAngle + curve.centerX;
                                sa[component + 1] = curve.ellipseB * curve.cosAngle + curve.centerY;
                            }
                            found = true;
                        }
                        component += 2;
                        arcIndex++;
                    }
                    if (found) {
                        break;
                    }
                }
            } else {
                // Outside the spline: extrapolate from the nearest end along its slope
                float edgeT = startT;
                int row = lastRow;
                if (t > endT) {
                    edgeT = endT;
                } else {
                    row = 0;
                }
                float offset = t - edgeT;
                int component = 0;
                int arcIndex = 0;
                while (component < count - 1) {
                    ArcSegment curve = arcs[row][arcIndex];
                    boolean linear = curve.isLinear;
                    float cy = curve.centerY;
                    float cx = curve.centerX;
                    if (linear) {
                        // For linear arcs, centerX and centerY serve as the slope, the same values
                        // getVelocity reports. So the value is the edge point plus slope times
                        // offset.
                        sa[component] = cx * offset + ((curve.x2 - curve.x1) * ((edgeT - curve.time1) * curve.oneOverDeltaTime) + curve.x1);
                        sa[component + 1] = cy * offset + ((curve.y2 - curve.y1) * ((edgeT - curve.time1) * curve.oneOverDeltaTime) + curve.y1);
                    } else {
                        curve.setPoint(edgeT);
                        float edgeX = curve.ellipseA * curve.sinAngle + cx;
                        // Curved arcs extrapolate along their tangent, taken from dx and dy at the
                        // edge time.
                        sa[component] = curve.dx() * offset + edgeX;
                        float edgeY = curve.ellipseB * curve.cosAngle + cy;
                        sa[component + 1] = curve.dy() * offset + edgeY;
                    }
                    component += 2;
                    arcIndex++;
                }
            }
            for (int component = 0; component < sa.length; component++) {
                ret.set(sa[component], component);
            }
        }
        return ret;
    }

    @Override
    public final AnimVector getVelocity(long playTimeNanos, AnimVector currentValue, AnimVector targetValue, AnimVector startVelocity) {
        long currentPlayTime = playTimeNanos / 1000000;
        long millis = currentPlayTime;
        int[] emptyModes = KeyframeDefaults.emptyInts;
        int playTime = (int) (millis >= 0 ? Math.min(millis, (long) duration) : 0);
        // The clamp above never yields a negative playTime, so this branch is not reached.
        if (playTime < 0) {
            return startVelocity;
        }
        prepare(currentValue, targetValue, startVelocity);
        AnimVector ret = velocityVector;
        if (spline != KeyframeDefaults.emptySpline) {
            int segmentIndex = findSegment(playTime);
            float t = segmentTime(segmentIndex, playTime, false);
            float[] sa = valuesB;
            ArcSegment[][] arcs = (ArcSegment[][]) spline.segments;
            float startT = arcs[0][0].time1;
            float endT = arcs[arcs.length - 1][0].time2;
            // Time is clamped to the spline's range, so velocity beyond either end equals the edge
            // slope, matching the linear extrapolation in getValue.
            float bt = t < startT ? startT : t;
            if (bt > endT) {
                bt = endT;
            }
            boolean found = false;
            for (int row = 0; row < arcs.length; row++) {
                int component = 0;
                int arcIndex = 0;
                while (component < sa.length - 1) {
                    ArcSegment curve = arcs[row][arcIndex];
                    if (bt <= curve.time2) {
                        if (curve.isLinear) {
                            sa[component] = curve.centerX;
                            sa[component + 1] = curve.centerY;
                        } else {
                            curve.setPoint(bt);
                            sa[component] = curve.dx();
                            sa[component + 1] = curve.dy();
                        }
                        found = true;
                    }
                    component += 2;
                    arcIndex++;
                }
                if (found) {
                    break;
                }
            }
            for (int component = 0; component < sa.length; component++) {
                ret.set(sa[component], component);
            }
        } else {
            // Without a spline, velocity is a 1 ms finite difference scaled to per second.
            // getValue may return the same cached vector twice, so the previous values are copied
            // into ret before the next ones are read.
            AnimVector previous = getValue((playTime - 1L) * 1000000L, currentValue, targetValue, startVelocity);
            for (int component = 0; component < previous.size(); component++) {
                ret.set(previous.get(component), component);
            }
            AnimVector next = getValue(playTime * 1000000L, currentValue, targetValue, startVelocity);
            for (int component = 0; component < next.size(); component++) {
                ret.set((next.get(component) - ret.get(component)) * 1000.0f, component);
            }
        }
        return ret;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final int getStepCount() {
        // Zero steps: the animation is purely duration-based.
        return 0;
    }
}

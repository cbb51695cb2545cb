// Material3 DatePicker's Day(modifier, selected, onClick, animateChecked, enabled, today, inRange, description, colors, content): records a "surface" element with its selected and today flags and description, whose tap runs onClick while enabled; the content is composed inside it.
package unnamed;

public final class DayCell {
    private DayCell() {
    }

    public static void day(Object modifier, boolean selected, ChangeFlow onClick, boolean enabled, boolean today,
            String description, Object content, Composer composer) {
        UiElement e = composer.openElement("surface");
        e.put("selected", selected);
        e.put("today", today);
        e.put("enabled", enabled);
        e.put("description", description);
        if (enabled) e.put("onClick", onClick);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-6);
        Contents.invoke(content, composer);
        composer.endGroup(false);
        composer.closeElement();
    }
}

/*
 * Draws a report's menu icon as composable content: the "more" image, with a description made from
 * the report_actions string and the report's title, so each report's menu is named after its own
 * report.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** A report's menu icon (the icon button's content), described with the report's title. */
public final class ReportIconLambda implements Function2<Object, Object, Object> {
    public final ReportItem report;
    public final byte kind;

    public ReportIconLambda(ReportItem report, byte kind) {
        this.report = report;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String description = UiResources.formattedString(R.string.report_actions, new Object[]{report.title}, composer);
        IconWidgets.icon(new IconImage("more"), description, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}

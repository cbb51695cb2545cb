package unnamed;

import kotlin.Unit;

/** A report's menu button: opens the report's actions by making it the selected report. */
public final class ReportActionLambda implements ChangeFlow {
    public final ReportItem report;
    public final StateSource selected;
    public final byte kind;

    public ReportActionLambda(ReportItem report, StateSource selected, byte kind) {
        this.report = report;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Setting the same report again keeps it selected; nothing here clears it.
        selected.setValue(report);
        return Unit.INSTANCE;
    }
}

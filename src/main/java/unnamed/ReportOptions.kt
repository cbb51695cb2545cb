package unnamed

import app.tandem.foyer.R

/** What a report sends when diagnostics are included: the app's version and the device. */
class DiagnosticsInfo(@JvmField val version: String?, @JvmField val device: String)

/** The report screen's state as ComposeLambda case 3 reads it. */
class ReportUiState(@JvmField val diagnostics: DiagnosticsInfo?)

/** The report's option rows: a switch with its hint, and the diagnostics that would be sent. */
object ReportOptions {
    @JvmStatic fun toggleRow(checked: Boolean, onToggle: SuspendSink, label: String, hint: String, c: Composer, changed: Int) {
        // The switch comes before its hint, so the hint shows under it.
        c.element("switch").put("label", label).put("checked", checked).put("onToggle", onToggle)
        c.element("text").put("text", hint)
    }

    @JvmStatic fun diagnosticsPreview(d: DiagnosticsInfo, c: Composer, changed: Int) {
        // A missing version is shown as "?".
        c.element("text").put("text", ResourceHelpers.stringResource(R.string.report_details, arrayOf(d.version ?: "?", d.device), c))
    }
}

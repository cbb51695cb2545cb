/*
 * Builds the sign-in screen from composition state. signedIn keeps a remembered ComposeState in
 * step with the session's signedIn flow. show remembers one LoginViewModel per slot and draws its
 * LoginUiState as a column: the title, both fields, any error, then the buttons. The private
 * helpers wrap plain Kotlin lambdas into the ChangeFlow, SuspendSink and ComposableBlock shapes
 * the widgets take.
 */
package unnamed

import android.content.Context
import app.tandem.foyer.R

/** The sign-in screen that the root shows while there is no session: e-mail and password, or Google. */
object SignInScreen {
    /** Whether a session is kept, as composition state that follows the session. */
    @JvmStatic fun signedIn(container: AppContainer, c: Composer): Boolean {
        var state = c.rememberedValue()
        // On first composition the state starts from the flow's current value, and a collector on
        // the root scope keeps it updated. Later compositions reuse the remembered instance.
        if (state === Composer.EMPTY) {
            val s = ComposeState(container.apiClient.session.signedIn.value)
            ScreenFlows.collect(c.root.scope, container.apiClient.session.signedIn) { s.value = it }
            state = s
            c.updateRememberedValue(state)
        }
        // Compared with true, so a null value counts as signed out.
        return (state as ComposeState).value == true
    }

    @JvmStatic fun show(container: AppContainer, c: Composer) {
        c.startReplaceGroup(-1185540112)
        val context = c.consume(AndroidLocals.CONTEXT) as Context
        var remembered = c.rememberedValue()
        if (remembered === Composer.EMPTY) {
            // The model keeps the application context rather than the composition's, since it
            // stays remembered across compositions.
            remembered = LoginViewModel(container.auth, context.applicationContext, c.root.scope)
            c.updateRememberedValue(remembered)
        }
        val model = remembered as LoginViewModel
        // The form is drawn from shown, the copy of uiState that LoginViewModel updates while it
        // is remembered.
        val form = model.shown.value as LoginUiState
        c.openElement("layout").put("layout", "column")
        text(context.getString(R.string.app_name), c)
        field(form.email, R.string.sign_in_email, c) { model.setEmail(it) }
        field(form.password, R.string.sign_in_password, c) { model.setPassword(it) }
        form.error?.let { text(it, c) }
        // Disabled while isLoading, and signIn also returns early when loading, so a second tap
        // starts no second sign-in.
        Buttons.outlinedButton(action { model.signIn() }, null, !form.isLoading, null, null, null, null,
            block(-1185540113) { text(context.getString(R.string.sign_in), it) }, c, 0, 0)
        // Shown only after getAuthProviders reported google as enabled.
        if (form.googleEnabled) {
            Buttons.outlinedButton(action { model.signInWithGoogle() }, null, !form.isLoading, null, null, null, null,
                rowContent(-1185540114, 18), c, 0, 0)
        }
        // Neither has an endpoint or a page: they show their labels only.
        Buttons.textButton(action {}, null, false, null, null, null, rowContent(-1185540115, 19), c, 0, 0)
        Buttons.textButton(action {}, null, false, null, null, null, rowContent(-1185540116, 20), c, 0, 0)
        c.closeElement()
        c.endGroup(false)
    }

    /**
     * Runs run and returns Unit as the result of ChangeFlow's invoke.
     */
    private fun action(run: () -> Unit) = object : ChangeFlow {
        override fun invoke(): Any? = Unit.also { run() }
    }

    private fun text(s: String, c: Composer) =
        TextWidgets.text(s, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)

    private fun field(value: String, label: Int, c: Composer, onChange: (String) -> Unit) {
        val labelText = ResourceHelpers.stringResource(label, c)
        // The sink casts the field's new value to String before handing it to onChange.
        TextFields.outlinedTextField(value, SuspendSink { onChange(it as String); Unit }, null,
            block(label) { text(labelText, it) }, null, c)
    }

    /**
     * The block ignores the changed argument and hands content only the composer.
     */
    private fun block(key: Int, content: (Composer) -> Unit) = ComposableBlock(key, true, { composer: Any?, _: Any? ->
        content(composer as Composer); Unit })

    /**
     * Draws ComposeLambdaSwitch's given kind inside RowContentScope, the scope a button's content
     * gets. This screen uses kinds 18, 19 and 20.
     */
    private fun rowContent(key: Int, kind: Int) = ComposableBlock(key, true, { composer: Any?, changed: Any? ->
        ComposeLambdaSwitch(kind.toByte()).invoke(RowContentScope.INSTANCE, composer, changed) })
}

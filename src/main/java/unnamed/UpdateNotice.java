/*
 * Reads the update service from the application's container, launches its check as an effect keyed
 * on that service, and collects the available release and the download status as state. With no
 * release, only the replace group is opened and closed. With one, it writes the version text, at
 * most one status line picked by the status, and an Install button.
 */
package unnamed;

import android.content.Context;

import app.tandem.foyer.AgendaApplication;
import app.tandem.foyer.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Settings' update notice: checks the backend's release when shown; a newer one is offered with
 * Install, then the download's progress or failure shows until the installer opens.
 */
public final class UpdateNotice {
    private UpdateNotice() {
    }

    public static void show(DataLoader lazyData, Context context, Composer c) {
        AppUpdates updates = ((AgendaApplication) context.getApplicationContext()).getContainer().updates;
        c.startReplaceGroup(-1836021977);
        LaunchedEffectImpl.launch(c, (Function2<Object, Object, Object>) (scope, k) -> updates.check((Continuation) k), updates);
        UpdateInfo info = (UpdateInfo) HelperSupport.collectAsState(updates.getAvailable(), c).getValue();
        Object status = HelperSupport.collectAsState(updates.getStatus(), c).getValue();
        if (info != null) {
            text(c, context.getString(R.string.update_available, info.version, lazyData.get()));
            if (status instanceof DownloadProgress) {
                // The percent is capped, so a reported 104 shows as 100.
                text(c, context.getString(R.string.update_progress, Math.min(100, ((DownloadProgress) status).percent)));
            } else if (status == DownloadReady.INSTANCE) {
                text(c, context.getString(R.string.update_ready));
            } else if (status == DownloadFailed.INSTANCE) {
                text(c, context.getString(R.string.update_failed));
            }
            UiElement button = c.openElement("button");
            // While a download is in progress the button is still drawn but gets no click handler,
            // so tapping it starts no second install.
            if (!(status instanceof DownloadProgress)) {
                button.put("onClick", (Function0<Object>) () -> {
                    updates.launchInstall(info);
                    return Unit.INSTANCE;
                });
            }
            // Written before closeElement, so this label becomes the button's content.
            text(c, context.getString(R.string.update_install));
            c.closeElement();
        }
        c.endGroup(false);
    }

    private static void text(Composer c, String s) {
        c.element("text").put("text", s);
    }
}

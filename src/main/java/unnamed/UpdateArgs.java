package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

/** What an update download works with: the download status it reports to, a context and the client. */
public final class UpdateArgs {
    public final MutableStateFlow<Object> status;
    public final Context context;
    public final OkHttpClient httpClient;

    /**
     * Stores the three references as given; nothing here checks them for null.
     */
    public UpdateArgs(MutableStateFlow<Object> status, Context context, OkHttpClient httpClient) {
        this.status = status;
        this.context = context;
        this.httpClient = httpClient;
    }
}

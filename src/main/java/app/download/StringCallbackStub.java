/*
 * A Retrofit string callback whose response and failure handlers both do nothing, so the outcome
 * of the call is discarded.
 */
package app.download;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StringCallbackStub implements Callback<String> {

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
    }
}

// Stand-in for the ads SDK's rewarded ad: a load answers the callback with a new ad on the main thread.
package rewarded;

import admodel.AdLoadRequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class RewardedAdHandle {
    public static void load(Context context, String unitId, AdLoadRequest request, Consumer<RewardedAdHandle> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new RewardedAdHandle()));
    }
}

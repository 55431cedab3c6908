package helpers;

import com.mirezo.afghaninternetpacks.DashBoard;

import java.util.function.Consumer;

import rewarded.RewardedAdHandle;

/**
 * Keeps the loaded rewarded ad in the DashBoard; a failed load gives null.
 */
public final class RewardedLoadCallback implements Consumer<RewardedAdHandle> {
    private final DashBoard dashBoard;

    public RewardedLoadCallback(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    @Override
    public void accept(RewardedAdHandle ad) {
        dashBoard.rewardedAd = ad;
    }
}

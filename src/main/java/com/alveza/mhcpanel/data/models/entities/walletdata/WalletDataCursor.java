/*
 * Writes WalletData entities into an ObjectBox store, first turning the reward points list and the
 * wallet into strings through two converters. put splits the work into two native calls that must
 * run in this order. The first gathers the four string values. The second adds the number values,
 * passes the entity key, and completes the write, returning the key that is copied into obId.
 */
package com.alveza.mhcpanel.data.models.entities.walletdata;

import com.alveza.mhcpanel.data.models.response.wallet.RewardPointsMap;
import com.alveza.mhcpanel.data.models.response.wallet.Wallet;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor of {@link WalletData}.
 */
public final class WalletDataCursor extends Cursor<WalletData> {
    public static final class Factory implements CursorFactory<WalletData> {
        @Override
        public Cursor<WalletData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WalletDataCursor(tx, cursor, boxStore);
        }
    }
    private static final WalletData_.WalletDataIdGetter ID_GETTER = WalletData_.__ID_GETTER;


    
    private static final int __ID_cookie = WalletData_.cookie.id;
    private static final int __ID_cpcDate = WalletData_.cpcDate.id;
    private static final int __ID_dts = WalletData_.dts.id;
    private static final int __ID_rewardPointsMap = WalletData_.rewardPointsMap.id;
    private static final int __ID_wallet = WalletData_.wallet.id;
    private static final int __ID_lifetimeEarnings = WalletData_.lifetimeEarnings.id;
    private static final int __ID_currentEarnings = WalletData_.currentEarnings.id;
    
    /**
     * Each cursor holds its own converter instances and reuses them for every put made with it.
     */
    private final RewardPointsMapConverter rewardPointsMapConverter = new RewardPointsMapConverter();
    private final WalletConverter walletConverter = new WalletConverter();

    public WalletDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WalletData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WalletData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WalletData entity) {
        String cookie = entity.getCookie();
        // A null field gets property id 0, so the store leaves that property out.
        int __id = cookie != null ? __ID_cookie : 0;
        String cpcDate = entity.getCpcDate();
        int __id2 = cpcDate != null ? __ID_cpcDate : 0;
        List<RewardPointsMap> rewardPointsMap = entity.getRewardPointsMap();
        // Each converter runs only when its id is non-zero, so a null list or wallet is never
        // passed to convertToDatabaseValue.
        int __id5 = rewardPointsMap != null ? __ID_rewardPointsMap : 0;
        Wallet wallet = entity.getWallet();
        int __id6 = wallet != null ? __ID_wallet : 0;

        // First call collects the string properties, the second one completes the put
        Cursor.collect400000(cursor, 0L, 1, __id, cookie, __id2, cpcDate, __id5,
                __id5 != 0 ? rewardPointsMapConverter.convertToDatabaseValue(rewardPointsMap) : null, __id6,
                __id6 != 0 ? walletConverter.convertToDatabaseValue(wallet) : null);

        Integer dts = entity.getDts();
        int __id4 = dts != null ? __ID_dts : 0;
        Double lifetimeEarnings = entity.getLifetimeEarnings();
        int __id7 = lifetimeEarnings != null ? __ID_lifetimeEarnings : 0;
        Double currentEarnings = entity.getCurrentEarnings();
        int __id8 = currentEarnings != null ? __ID_currentEarnings : 0;
        // dts is widened from int to long for the integer slot. The doubles are unboxed only after
        // their null check, so a null Integer or Double never throws here; absent values go as 0
        // with id 0. obId, which is 0 for a new entity, goes in this call, and flag 2 ends the put
        // begun above.
        long pk = Cursor.collect002033(cursor, entity.getObId(), 2, __id4, __id4 != 0 ? dts.intValue() : 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F, __id7, __id7 != 0 ? lifetimeEarnings.doubleValue() : 0.0, __id8,
                __id8 != 0 ? currentEarnings.doubleValue() : 0.0, 0, 0.0);
        entity.setObId(pk);
        return pk;
    }
}

/*
 * Tracks abnormal ads in groups ("aggregates") that share creative, unit, type, format and format
 * class, and keeps each group's ad count and last-seen time both in memory and in database tables
 * reached through PreferenceStore. addAd drives the write path: updateAggregate loads or creates
 * the group and asks canShow whether the group is still under its limit; the ad is then stamped
 * with the group's state and inserted, and persistAggregate bumps the group's counters. impToGuuid
 * and aggregates are shared caches, so an impression's group is looked up in the database only
 * once. queryAbnormalAds, deleteAds and killAdsBefore work on ad rows from sessions other than the
 * current one.
 */
package p.haeg.ads;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd;
import com.mibefen.sdk.engine.features.abnormalads.AggAbNormalAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Manager class to handle Abnormal Ads storage and operations
 */
public class AbnormalAdManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile AbnormalAdManager instance;

    /**
     * Row limit for queryAbnormalAds; getting exactly this many rows back is reported as the limit
     * being reached.
     */
    public final int capacity = 1000;
    /**
     * Keyed by guuid; filled lazily by updateAggregate and replaced by a fresh object on each
     * persistAggregate.
     */
    public final Map<String, AggAbNormalAd> aggregates = new HashMap<>();
    /**
     * Lets repeat ads from one impression skip the aggregate lookup in the database.
     */
    public final Map<String, String> impToGuuid = new HashMap<>(); //<ad.imp_id, agg.guuid>
    public final AbNormalAdDbMapper store = new AbNormalAdDbMapper();
    public final AggregateMapper aggDao = new AggregateMapper();

    public AbnormalAdManager() {
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads from both creating one.
     */
    public static AbnormalAdManager getInstance() {
        if (instance == null) {
            synchronized (AbnormalAdManager.class) {
                if (instance == null) {
                    instance = new AbnormalAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the provided Abnormal Ad to the internal storage.
     * <p>
     * Before storing the ad it will add the last seen and the number of ads for that abnormal aggregate.
     *
     * @param ad the Abnormal Add to be added to storage
     */
    public synchronized void addAd(@NonNull AbNormalAd ad) {
        // Ads with no display time or with an empty creative or impression id are dropped, since
        // those values key the aggregate lookup and the impression map.
        if (ad.getDisplay_time() == -1
                || TextUtils.isEmpty(ad.getCreative_id())
                || TextUtils.isEmpty(ad.getImp_id())) return;

        // A false result means the group is at its limit and still inside the block window, so the
        // ad is not stored.
        if (!updateAggregate(ad)) return;

        // Present because updateAggregate has just mapped this impression.
        final String guuid = impToGuuid.get(ad.getImp_id());

        // The ad records the group's state before this ad is counted, so the first ad of a new
        // group is stored with a count of -1.
        ad.setLast_seen(aggregates.get(guuid).getLastSeen());
        ad.setNumber_of_seen(aggregates.get(guuid).getNumberOfAds());

        DbQuery query = new DbQuery(
                "abnormal_table",
                new String[]{"dt"},
                new String[]{String.valueOf(ad.getDisplay_time())},
                store.toContentValues(ad)
        );

        // persistAggregate counts the ad only if this result is INSERTED.
        final InsertResult result = PreferenceStore.getInstance().insert(query);
        persistAggregate(ad, result);
    }

    public final synchronized boolean updateAggregate(@NonNull AbNormalAd ad) {
        final String impId = ad.getImp_id();
        if (!impToGuuid.containsKey(impId)) {
            DbQuery aggQuery = new DbQuery(
                    "abnormal_agg_table",
                    new String[]{
                            "cid",
                            "uid",
                            "adt",
                            "adf",
                            "adfc"
                    },
                    new String[]{
                            ad.getCreative_id(),
                            ad.getUnit_id(),
                            String.valueOf(ad.getAd_type()),
                            String.valueOf(ad.getAd_format()),
                            String.valueOf(ad.getAd_format_class())
                    },
                    DbQuery.Operator.EQUAL,
                    DbQuery.Order.ASCENDING,
                    "_id",
                    1
            );

            // Ascending _id with a limit of 1 picks the earliest row that matches all five fields.
            AggAbNormalAd persisted = (AggAbNormalAd) PreferenceStore.getInstance().querySingle(aggQuery, aggDao);
            if (persisted == null) {
                persisted = new AggAbNormalAd();
                persisted.setGUuid(UUID.randomUUID().toString());
                persisted.setCid(ad.getCreative_id());
                persisted.setUid(ad.getUnit_id());
                persisted.setAdt(ad.getAd_type());
                persisted.setAdf(ad.getAd_format());
                persisted.setAdfc(ad.getAd_format_class());
                // Starting at -1 means the first stored ad raises the count to 0, and only the
                // second sets a last-seen time, which is the first ad's display time.
                persisted.setNumberOfAds(-1);
                persisted.setPreviousSeen(ad.getDisplay_time());

                // The same query and selection are reused to insert the new group's row.
                aggQuery.setValues(aggDao.toContentValues(persisted));
                PreferenceStore.getInstance().insert(aggQuery);
            }
            // Cached whether it was read from the database or newly created.
            aggregates.put(persisted.getGUuid(), persisted);
            impToGuuid.put(impId, persisted.getGUuid());
        }

        // Checked on every call, including repeat impressions already cached.
        return canShow(impToGuuid.get(impId));
    }

    /**
     * Returns previously stored Abnormal Ads that do not belong to the current session.
     *
     * @return whether the row limit was reached, together with the Abnormal Ads read from the database
     */
    @NonNull
    public Pair<Boolean, List<AbNormalAd>> queryAbnormalAds() {
        // Joins ads to their group on cid, adf, adfc and uid, so each row also carries the group's
        // ad count and last-seen time.
        StringBuilder sqlBuilder = new StringBuilder("SELECT").append(" ");

        //region -- COLUMN SELECTION --

        sqlBuilder.append("ad._id,").append(" ad.puuid,").append(" ad.iuuid,")
                .append(" ad.cid,").append(" ad.uid,").append(" ").append(" ad.adt,")
                .append(" ad.adf,").append(" ad.adfc,").append(" ad.ab,").append(" ad.anv,")
                .append(" ").append(" ad.clicked,").append(" ad.closed,").append(" ad.killed,")
                .append(" ad.blocked,").append(" ad.blocked_triggers,").append(" ").append(" ad.clicks,")
                .append(" ad.duration,").append(" ad.dt,").append(" ad.et,").append(" ad.rt,")
                .append(" ").append(" ad.bt,").append("agg.ads,").append(" agg.last_seen");
        //endregion

        //region -- FROM AND JOIN CONDITIONS

        sqlBuilder.append(" ").append("FROM").append(" ").append("abnormal_table")
                .append(" ad").append(" ").append("INNER JOIN").append(" ")
                .append("abnormal_agg_table").append(" agg ON").append(" ").append("ad.cid = agg.cid")
                .append(" ").append("AND ad.adf = agg.adf").append(" ").append("AND ad.adfc = agg.adfc")
                .append(" ").append("AND ad.uid = agg.uid");

        //endregion

        //region -- WHERE CONDITION --
        sqlBuilder.append(" ").append("WHERE ad.puuid !=?");

        //endregion

        //region -- ORDERING AND LIMITING ROW COUNTS --
        sqlBuilder.append(" ").append("ORDER BY ad.dt ASC");
        sqlBuilder.append(" ").append("LIMIT ").append(capacity);

        //endregion

        DbQuery query = new DbQuery(
                sqlBuilder,
                new String[]{SdkRuntimeInfo.INSTANCE.getSessionUuid().toString()});

        List<AbNormalAd> ads = PreferenceStore.getInstance().queryList(query, store);
        // True when exactly capacity rows came back, so more matching rows may remain.
        return new Pair<>(ads.size() == capacity, ads);
    }

    /**
     * Deletes a list of ads from the database
     *
     * @param ads the ads to delete
     */
    public void deleteAds(@Nullable List<AbNormalAd> ads) {
        if (ads == null || ads.isEmpty()) return;

        // The first and last entries' display times are passed as the two dt selection values; for
        // a list from queryAbnormalAds, ordered by dt ascending, these are its earliest and latest
        // times.
        long from = ads.get(0).getDisplay_time();
        long to = ads.get(ads.size() - 1).getDisplay_time();

        DbQuery query = new DbQuery(
                "abnormal_table",
                new String[]{"dt", "dt"},
                new String[]{Long.toString(from), Long.toString(to)}
        );

        PreferenceStore.getInstance().delete(query);
    }

    /**
     * The guuid must already be cached, or the in-memory update fails; canShow checks this before
     * calling.
     */
    public final synchronized void resetAggregate(String guuid) {
        final ContentValues cv = new ContentValues();
        cv.put("ads", 0);

        DbQuery query = new DbQuery(
                "abnormal_agg_table",
                new String[]{"guuid"},
                new String[]{guuid},
                cv
        );

        PreferenceStore.getInstance().update(query);
        aggregates.get(guuid).setNumberOfAds(0);
    }

    /**
     * Sets rt to the given time and marks killed on the newest row (dt descending, limit 1) from
     * another session whose et and rt are -1 and blocked is 0.
     */
    public void killAdsBefore(long timeInMillis) {
        StringBuilder builder = new StringBuilder("et")
                .append(" =? AND ")
                .append("blocked")
                .append(" =? AND ")
                .append("rt")
                .append(" =? AND ")
                .append("puuid")
                .append(" !=?");

        final ContentValues cv = new ContentValues();
        cv.put("rt", timeInMillis);
        cv.put("killed", Boolean.TRUE);

        DbQuery query = new DbQuery(
                "abnormal_table",
                builder,
                new String[]{"-1", "0", "-1", SdkRuntimeInfo.INSTANCE.getSessionUuid().toString()},
                cv,
                DbQuery.Order.DESCENDING,
                "dt",
                1
        );

        PreferenceStore.getInstance().update(query);
    }

    /**
     * Unknown groups are refused. Example: with a limit of 3 and a count of 3, an ad last seen 10
     * s ago with a 60 s block duration is refused, but 70 s ago it resets the count to 0 and is
     * allowed.
     */
    public final synchronized boolean canShow(String guuid) {
        final AggAbNormalAd agg = aggregates.get(guuid);
        if (agg == null) return false;

        if (agg.getNumberOfAds() < SdkConfigHolder.INSTANCE.getSdkConfig().getAbnormalAdsLimit()) {
            return true;
        } else if (System.currentTimeMillis() - agg.getLastSeen() > AdapterRegistry.getInstance().getBlockDurationMillis()) {
            resetAggregate(guuid);
            return true;
        } else {
            return false;
        }
    }

    public final synchronized void persistAggregate(@NonNull AbNormalAd ad, InsertResult result) {
        // Failed or skipped inserts leave the group's counters unchanged.
        if (result != InsertResult.INSERTED) return;

        final String guuid = impToGuuid.get(ad.getImp_id());
        // Taken from the cached object before it is replaced below.
        final int noAds = aggregates.get(guuid).getNumberOfAds();

        final AggAbNormalAd agg = new AggAbNormalAd();
        agg.setGUuid(guuid);
        agg.setCid(ad.getCreative_id());
        agg.setUid(ad.getUnit_id());
        agg.setAdt(ad.getAd_type());
        agg.setAdf(ad.getAd_format());
        agg.setAdfc(ad.getAd_format_class());
        agg.setNumberOfAds(noAds + 1);
        if (agg.getNumberOfAds() > 0) {
            // Last-seen lags by one ad: it takes the previous ad's display time, while this ad's
            // time goes into previousSeen for the next call.
            agg.setLastSeen(aggregates.get(guuid).getPreviousSeen());
        }
        agg.setPreviousSeen(ad.getDisplay_time());

        DbQuery query = new DbQuery(
                "abnormal_agg_table",
                new String[]{
                        "cid",
                        "uid",
                        "adt",
                        "adf",
                        "adfc"
                },
                new String[]{
                        ad.getCreative_id(),
                        ad.getUnit_id(),
                        String.valueOf(ad.getAd_type()),
                        String.valueOf(ad.getAd_format()),
                        String.valueOf(ad.getAd_format_class())
                },
                aggDao.toContentValues(agg)
        );
        // The row is matched on the five grouping fields rather than on guuid.
        PreferenceStore.getInstance().update(query);
        aggregates.put(guuid, agg);
    }
}

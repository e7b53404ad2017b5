/*
 * Maps an AbNormalAd to and from a database row: fromCursor reads the cursor's current row by
 * column position, and toContentValues writes the same fields under short column keys. The blocked
 * trigger set is stored as JSON text through the Gson instance.
 */
package p.haeg.ads;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helpers.StringHelpers;

import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Set;

public class AbNormalAdDbMapper extends DbMapper<AbNormalAd> {

	/**
	 * Gson instance used to turn the blocked trigger set into JSON text and back again.
	 */
	public final Gson gson = StringHelpers.createGson();

	@Override
	public @Nullable AbNormalAd fromCursor(Cursor cursor) {
		// The cursor is never moved here, so the caller must already have positioned it on the row
		// to read. Column 0 is not read.
		if (cursor != null && cursor.getCount() >= 1) {
			AbNormalAd ad = new AbNormalAd();
			ad.setPimp_id(cursor.getString(1));
			ad.setImp_id(cursor.getString(2));
			ad.setCreative_id(cursor.getString(3));
			ad.setUnit_id(cursor.getString(4));
			ad.setAd_type(cursor.getInt(5));
			ad.setAd_format(cursor.getInt(6));
			ad.setAd_format_class(cursor.getInt(7));
			ad.setAd_network(cursor.getInt(8));
			ad.setAd_network_ver(cursor.getString(9));
			// Only a stored 1 counts as true, so 0 gives false and so does 2.
			ad.setClicked(cursor.getInt(10) == 1);
			ad.setClosed(cursor.getInt(11) == 1);
			ad.setKilled(cursor.getInt(12) == 1);
			ad.setBlocked(cursor.getInt(13) == 1);
			ad.setClicks(cursor.getInt(15));
			ad.setVideo_duration(cursor.getLong(16));
			ad.setDisplay_time(cursor.getLong(17));
			ad.setEnd_time(cursor.getLong(18));
			ad.setReturn_time(cursor.getLong(19));
			ad.setBlock_time(cursor.getLong(20));
			// Columns 21 and 22 may be missing in older tables
			try {
				// If column 21 reads but column 22 throws, number_of_seen is kept and last_seen
				// keeps its default value.
				ad.setNumber_of_seen(cursor.getInt(21));
				ad.setLast_seen(cursor.getLong(22));
			} catch (Exception ignored) {
			}
			Type type = new TypeToken<Set<Integer>>() {
			}.getType();
			// Column 14 is read last and parsed as a JSON array into a Set of Integer.
			ad.setBlocked_triggers(gson.fromJson(cursor.getString(14), type));
			return ad;
		}
		return null;
	}

	public @NonNull ContentValues toContentValues(AbNormalAd data) {
		ContentValues cv = new ContentValues();
		// A null ad gives an empty ContentValues rather than null.
		if (data == null) return cv;
		cv.put("puuid", data.getPimp_id());
		cv.put("iuuid", data.getImp_id());
		cv.put("cid", data.getCreative_id());
		cv.put("uid", data.getUnit_id());
		cv.put("adt", data.getAd_type());
		cv.put("adf", data.getAd_format());
		cv.put("adfc", data.getAd_format_class());
		cv.put("ab", data.getAd_network());
		cv.put("anv", data.getAd_network_ver());
		cv.put("clicked", data.getClicked());
		cv.put("closed", data.getClosed());
		cv.put("killed", data.getKilled());
		cv.put("blocked", data.getBlocked());
		cv.put("clicks", data.getClicks());
		cv.put("duration", data.getVideo_duration());
		cv.put("dt", data.getDisplay_time());
		cv.put("et", data.getEnd_time());
		cv.put("rt", data.getReturn_time());
		cv.put("bt", data.getBlock_time());
		// If serialization fails, the error is logged and the blocked_triggers key is left out of
		// the row.
		try {
			cv.put("blocked_triggers", gson.toJson(data.getBlocked_triggers()));
		} catch (JsonIOException e) {
			Logger2.logError(e);
		}
		return cv;
	}
}

/*
 * Declares four GETs on /api/videos/, each returning a wrapped list of Video and each sending
 * language, country and real_country. They differ only in the keys that follow: video_uuid,
 * match_uuid, match_id, or category with count and offset.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.video.Video;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Video API
 */

public interface VideoApi {

  @GET("/api/videos/")
  Observable<ResponseWrapper<List<Video>>> fetchVideo(
      @Query("language") String language,
      @Query("country") String country,
      @Query("real_country") String realCountry,
      @Query("video_uuid") String videoUuid
  );

  @GET("/api/videos/")
  Observable<ResponseWrapper<List<Video>>> fetchVideosByMatch(
      @Query("language") String language,
      @Query("country") String country,
      @Query("real_country") String realCountry,
      @Query("match_uuid") String matchUuid
  );

  /**
   * count and offset are ints, so both are always sent; count 20 with offset 40 appends
   * count=20&offset=40.
   */
  @GET("/api/videos/")
  Observable<ResponseWrapper<List<Video>>> fetchVideosByCategory(
      @Query("language") String language,
      @Query("country") String country,
      @Query("real_country") String realCountry,
      @Query("category") String category,
      @Query("count") int count,
      @Query("offset") int offset
  );

  /**
   * Same as fetchVideosByMatch but keyed by match_id.
   */
  @GET("/api/videos/")
  Observable<ResponseWrapper<List<Video>>> fetchVideosByMatchId(
      @Query("language") String language,
      @Query("country") String country,
      @Query("real_country") String realCountry,
      @Query("match_id") String matchId
  );
}

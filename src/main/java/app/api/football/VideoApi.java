package app.api.football;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.video.Video;

import java.util.List;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Video API
 */

public interface VideoApi {

  /**
   * Every video call shares one path, and the filter chosen decides what comes back.
   */
  @f_2("/api/videos/")
  p_2<ResponseWrapper<List<Video>>> fetchVideo(
      @t("language") String language,
      @t("country") String country,
      @t("real_country") String realCountry,
      @t("video_uuid") String videoUuid
  );

  /**
   * Videos for one match, by UUID.
   */
  @f_2("/api/videos/")
  p_2<ResponseWrapper<List<Video>>> fetchVideosByMatch(
      @t("language") String language,
      @t("country") String country,
      @t("real_country") String realCountry,
      @t("match_uuid") String matchUuid
  );

  /**
   * Paged by category: count is the page size and offset the start. For example, count 10 with
   * offset 20 gives the third page.
   */
  @f_2("/api/videos/")
  p_2<ResponseWrapper<List<Video>>> fetchVideosByCategory(
      @t("language") String language,
      @t("country") String country,
      @t("real_country") String realCountry,
      @t("category") String category,
      @t("count") int count,
      @t("offset") int offset
  );

  /**
   * Videos for one match, by its id.
   */
  @f_2("/api/videos/")
  p_2<ResponseWrapper<List<Video>>> fetchVideosByMatchId(
      @t("language") String language,
      @t("country") String country,
      @t("real_country") String realCountry,
      @t("match_id") String matchId
  );
}

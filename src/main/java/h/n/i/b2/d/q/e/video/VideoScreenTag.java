package h.n.i.b2.d.q.e.video;

/**
 * Used as a tag for video rows.
 */
public interface VideoScreenTag {
}

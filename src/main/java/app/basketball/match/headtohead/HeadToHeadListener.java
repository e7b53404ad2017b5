/*
 * Marker type that the head-to-head fragment implements; match rows cast it back to that fragment.
 */
package app.basketball.match.headtohead;

public interface HeadToHeadListener {}

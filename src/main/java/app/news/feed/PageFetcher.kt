/*
 * Marker interface with no members; ContentPageLoader implements it.
 */
package app.news.feed

interface PageFetcher

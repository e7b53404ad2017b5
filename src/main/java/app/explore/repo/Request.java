package app.explore.repo;

import k.a.p_2;

/**
 * One remote call per implementation; fields are set by the caller first, then execute() builds
 * the stream.
 */
public interface Request<T> {

    public p_2<T> execute();

}

/*
 * Shared stateless RxJava function that turns a basketball result list into adapter rows by
 * calling ContentMapper.toAreaRows with true.
 */
package app.explore.detail.ui;

import app.content.mapper.ContentMapper;
import java.util.List;

public final class TrueFlagContentsMapper implements io.reactivex.functions.Function
{
    public static final TrueFlagContentsMapper instance = new TrueFlagContentsMapper();

    @Override
    public final Object apply(Object obj)
    {
        return ContentMapper.toAreaRows((List)obj, true);
    }

    public TrueFlagContentsMapper()
    {
    }
}

/*
 * Shared stateless RxJava function that turns a football result list into adapter rows by calling
 * ContentMapper.toAreaRows with false.
 */
package app.explore.detail.ui;

import app.content.mapper.ContentMapper;
import java.util.List;

public final class FalseFlagContentsMapper implements io.reactivex.functions.Function
{
    public static final FalseFlagContentsMapper instance = new FalseFlagContentsMapper();

    @Override
    public final Object apply(Object obj)
    {
        return ContentMapper.toAreaRows((List)obj, false);
    }


    public FalseFlagContentsMapper()
    {
    }
}

/*
 * Implements a_2 as a virtual node above every root view. a(View) returns the JSON from d.b.a(0,
 * 0, 0, 0), whatever view is passed. The four-argument a ignores rootView and hasParentClipping
 * and gives each collected root, with delegate, to child.a. Sessions whose view is null or fails
 * f_2.c are skipped.
 */
package com.iab.omid.library.inmobi.hierarchy;

import android.view.View;

import androidx.annotation.NonNull;

import com.iab.omid.library.inmobi.hierarchy.a_2;
import com.iab.omid.library.inmobi.d.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

/**
 * 根节点收集器
 * <p>
 * 迭代会话注册对象的广告会话集合, 找到会话管理的根节点视图集合
 * <p>
 * 根节点去重后, 按 f_2.a 的值升序插入返回的集合中
 * <p>
 * 遍历时, 每个根节点交给回调, 并附带被包装对象
 */
public class RootViewCollector implements a_2{

    // 包装子类对象
    private final a_2 delegate;

    public RootViewCollector(a_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * 收集所有广告会话视图的根节点, 每个根节点只出现一次
     * @return 按 f_2.a 的值升序排列的根节点
     */
    @NonNull
    public ArrayList<View> findRootViews() {
        ArrayList<View> rootViews = new ArrayList<>();

        com.iab.omid.library.inmobi.b.a_2 registry = com.iab.omid.library.inmobi.b.a_2.a();
        // With no registry instance, the method returns an empty list.
        if (registry != null) {
            Collection<com.iab.omid.library.inmobi.adsession.a_2> adSessionsCollection = registry.c();
            final int size = adSessionsCollection.size();
            // Identity comparison, so distinct view objects never merge even if equals() says they
            // match; the capacity is sized from the session count.
            IdentityHashMap<View, View> visitedViews = new IdentityHashMap<>(size * 2 + 3);
            for (com.iab.omid.library.inmobi.adsession.a_2 adSessionInternal : adSessionsCollection) {
                final View view = adSessionInternal.d();

                if (view == null || !f_2.c(view))
                    continue;
                final View rootView = view.getRootView();

                // Several sessions inside one window share a root view, which is then added only
                // once.
                if (rootView == null || visitedViews.containsKey(rootView))
                    continue;
                visitedViews.put(rootView, rootView);

                // 按 f_2.a 的值升序插入返回的集合中
                float rootViewZIndex = f_2.a(rootView);
                final int rootViewCount = rootViews.size();
                int index = rootViewCount;
                // Insertion step: scan back from the end while the earlier value is greater. Equal
                // values stop the scan, so ties keep encounter order. Example: the list holds
                // values 1 and 3 and the new value is 2; index goes from 2 to 1, a(1) > 2 fails,
                // and the root is inserted at 1, giving 1, 2, 3.
                while(index > 0 && f_2.a(rootViews.get(index-1)) > rootViewZIndex) {
                    index--;
                }
                rootViews.add(index, rootView);
            }
        }

        return rootViews;
    }

    @Override
    public JSONObject a(View view) {
        return com.iab.omid.library.inmobi.d.b.a(0, 0, 0, 0);
    }

    @Override
    public void a(View rootView, JSONObject json, a_2.a_3 child, boolean hasParentClipping) {
        // The roots are collected again on every call, so the result reflects the sessions at that
        // moment.
        for (View view : findRootViews()) {
            // 收集 json 数据
            child.a(view, delegate, json);
        }
    }

}

/*
 * Single session manager. getInstance creates it lazily with fresh settings and factory objects.
 * initialize must run before start or stop, since both use the stateMonitor it builds. start
 * subscribes this object to b, starts b, starts the tree walker and then the monitor. stop stops
 * the walker, b and the monitor in that order. a(float) stores a value and pushes it to every
 * registered session. a(boolean) starts the tree walker on true and calls its c() otherwise.
 */
package com.iab.omid.library.inmobi.session;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.inmobi.session.a_2;
import com.iab.omid.library.inmobi.session.b;
import com.iab.omid.library.inmobi.walking.TreeWalker;

/**
 * SessionManager 会话管理器
 */
public class SessionManager implements com.iab.omid.library.inmobi.a.c, b.a_2 {

    // 会话管理器持有单实例
    private static SessionManager instance;

    // 状态监视器
    private com.iab.omid.library.inmobi.a.d stateMonitor;
    // 当前值, 由 a(float) 更新并推送给各广告会话
    private float density = 0;

    // 配置项
    private final com.iab.omid.library.inmobi.a.b settings;

    // 状态监视器工厂
    private final com.iab.omid.library.inmobi.a.e_2 factory;

    // 会话注册表
    private a_2 registry;

    public SessionManager(com.iab.omid.library.inmobi.a.e_2 factory, com.iab.omid.library.inmobi.a.b settings) {
        this.factory = factory;
        this.settings = settings;
    }

    /**
     * 获取会话管理器单例
     */
    public static SessionManager getInstance() {
        // The first call creates the instance; later calls return the same one.
        if (instance == null) {
            com.iab.omid.library.inmobi.a.b newSettings =  new com.iab.omid.library.inmobi.a.b();
            com.iab.omid.library.inmobi.a.e_2 newFactory = new com.iab.omid.library.inmobi.a.e_2();
            instance = new SessionManager(newFactory, newSettings);
        }

        return instance;
    }

    /**
     * 获取会话注册对象
     */
    private a_2 getRegistry() {
        if (registry == null) {
            // Fetched once and cached; later calls reuse the cached object.
            registry = a_2.a();
        }

        return registry;
    }

    /**
     * 保存新值并通知所有广告会话
     */
    @Override
    public void a(float density) {
        // Stored before the sessions are notified, so getDensity already returns the new value
        // during notification; it is 0 before the first call.
        this.density = density;
        for (com.iab.omid.library.inmobi.adsession.a_2 adSession : getRegistry().c()) {
            adSession.getAdSessionStatePublisher().a(density);
        }
    }
    /**
     * 根据配置创建状态监视器
     */
    public void initialize(Context context) {
        com.iab.omid.library.inmobi.a.a_2 config = settings.a();
        // new Handler() binds to the calling thread's Looper and throws if that thread has none.
        // Calling initialize again replaces the earlier monitor.
        stateMonitor = factory.a(new Handler(), context, config, this);
    }

    /**
     * 状态变化回调
     * <p>
     * 为 true 时启动树遍历, 否则调用 TreeWalker 的 c()
     */
    @Override
    public void a(boolean isActive) {
        if (isActive) {
            TreeWalker.getInstance().a();
        } else {
            TreeWalker.getInstance().c();
        }
    }

    /**
     * 开启会话
     * <p>
     * 添加会话监视器对象订阅
     * <p>
     * 启动树遍历
     * <p>
     * 启动会话监视器对象
     */
    public void start() {
        // Subscribing before b() starts means no callback from b can be missed.
        b.a().a(this);
        b.a().b();
        TreeWalker.getInstance().a();
        // stateMonitor is null until initialize has run, so start before initialize throws
        // NullPointerException.
        stateMonitor.a();
    }

    /**
     * 结束会话
     * <p>
     * 停止树遍历
     * <p>
     * 停止监听
     * <p>
     * 停止会话监视器对象
     */
    public void stop() {
        TreeWalker.getInstance().b();
        b.a().c();
        // Also needs initialize to have run first.
        stateMonitor.b();
    }

    /**
     * 返回当前值
     * @return 最近一次由 a(float) 设置的值
     */
    public float getDensity() {
        return density;
    }
}

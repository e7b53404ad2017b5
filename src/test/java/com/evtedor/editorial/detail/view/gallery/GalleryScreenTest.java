package com.evtedor.editorial.detail.view.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.editorial.detail.gallery.presenter.GalleryPresenter;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import static org.robolectric.Shadows.shadowOf;

/**
 * The photo gallery: the page shown follows the pager, and leaving hands the last page back as
 * the screen's result; the presenter follows the screen's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalleryScreenTest.InjectingApplication.class)
public class GalleryScreenTest {

    /** Stands where the app's object graph injects the gallery screen. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final List<String> lifecycle = new ArrayList<>();

    @Test
    public void leavingTheGalleryReturnsTheLastPageShown() {
        ((InjectingApplication) RuntimeEnvironment.getApplication()).injector = target -> {
            GalleryActivity gallery = (GalleryActivity) target;
            gallery.presenter = new GalleryPresenter() {
                @Override public void onStart() { lifecycle.add("start"); }
                @Override public void onStop() { lifecycle.add("stop"); }
                @Override public void onDestroy() { lifecycle.add("destroy"); }
            };
            gallery.layoutInflaterFactory = new LayoutInflater.Factory2() {
                @Override public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) { return null; }
                @Override public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) { return null; }
            };
            gallery.galleryImageAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View page = new View(parent.getContext());
                    page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return new RecyclerView.ViewHolder(page) { };
                }
                @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
                @Override public int getItemCount() { return 4; }
            };
        };
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();

        ViewPager2 pager = (ViewPager2) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        pager.setCurrentItem(2, false);
        gallery.onBackPressed();

        assertEquals(9999, shadowOf(gallery).getResultCode());
        assertEquals(2, shadowOf(gallery).getResultIntent().getIntExtra(GalleryActivity.GALLERY_ACTIVITY_INDEX_RESULT, -1));
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("start", "stop", "destroy"), lifecycle);
    }
}

/*
 * Abstract holder for a tab layout and a ViewPager2, with no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsSimpleBinding(Object _bindingComponent, View _root, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Zero means there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

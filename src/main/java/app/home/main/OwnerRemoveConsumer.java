/*
 * Moves the owner to the tab that was emitted to it, by looking up the tab's position in
 * owner.tabItems; tabs not in that list are ignored.
 */
package app.home.main;

import app.tabs.model.TabFragmentType;

public final class OwnerRemoveConsumer implements io.reactivex.functions.Consumer {
   public final BaseMainFragment owner;

   @Override
   public final void accept(Object o) {
      BaseMainFragment owner = this.owner;
      TabFragmentType tab = (TabFragmentType) o;
      int index = owner.tabItems.indexOf(tab);
      if (index != -1) {
         owner.selectTab(index);
      }
   }

   public OwnerRemoveConsumer(BaseMainFragment owner) {
      this.owner = owner;
   }
}

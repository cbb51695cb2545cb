/*
 * Rebuilds an Android menu from a menu spec. Standard text actions become items with the
 * platform's cut, copy, paste, select-all and autofill ids. Separators open a new group.
 * Text-classification entries become assist items on API 28 and later. Each added item gets the
 * next order number and a click listener; entries that add nothing use up no order number.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextClassificationMenuPopulator {
   public final ToolbarHost helper;
   public final MenuSource menuItems;
   public final MenuSource secondaryItems;
   public final View view;

   public TextClassificationMenuPopulator(ToolbarHost helper, MenuSource menuItems, MenuSource secondaryItems, View view) {
      this.helper = helper;
      this.menuItems = menuItems;
      this.secondaryItems = secondaryItems;
      this.view = view;
   }

   /**
    * When the spec compares equal to null, returns false and leaves the menu as it was. Otherwise
    * it clears the menu, rebuilds it and returns true.
    */
   public final boolean populateMenu(Menu menu) {
      MenuSpec spec = (MenuSpec)this.menuItems.get();
      if (ValueEquality.equalsNullSafe(spec, null)) {
         return false;
      }
      menu.clear();
      List entries = spec.items;
      int size = entries.size();
      // order counts added items from 1 and doubles as the item id for actions without a platform
      // id. groupId starts at 1 and grows at each separator.
      int order = 1;
      int groupId = 1;

      for (int index = 0; index < size; index++) {
         MenuEntry entry = (MenuEntry)entries.get(index);
         // Reset on each pass; only a non-primary classification action lowers it to NEVER.
         int showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS;
         int nextOrder;
         if (entry instanceof TextActionEntry) {
            nextOrder = order + 1;
            Object key = entry.key;
            // Example: entries [CUT, separator, custom action] give CUT the id android.R.id.cut at
            // order 1 in group 1. The custom action then gets id 2 at order 2 in group 2.
            int itemId = ValueEquality.equalsNullSafe(key, StandardActions.CUT) ? android.R.id.cut
               : ValueEquality.equalsNullSafe(key, StandardActions.COPY) ? android.R.id.copy
               : ValueEquality.equalsNullSafe(key, StandardActions.PASTE) ? android.R.id.paste
               : ValueEquality.equalsNullSafe(key, StandardActions.SELECT_ALL) ? android.R.id.selectAll
               : ValueEquality.equalsNullSafe(key, StandardActions.AUTOFILL) ? android.R.id.autofill : order;
            TextActionEntry action = (TextActionEntry)entry;
            MenuItem item = menu.add(groupId, itemId, order, action.title);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setOnMenuItemClickListener(new MenuClickListener(action, this, (byte)0));
         } else {
            // Entries of any other kind are skipped without advancing order.
            if (!(entry instanceof ClassificationEntry)) {
               // a separator starts a new menu group
               if (entry instanceof SeparatorEntry) {
                  groupId++;
               }
               continue;
            }
            // Classification entries need API 28 (P) or later; below that they are skipped and
            // take no order slot.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
               continue;
            }
            nextOrder = order + 1;
            Context context = this.view.getContext();
            ClassificationEntry classificationEntry = (ClassificationEntry)entry;
            TextClassification classification = classificationEntry.classification;
            int actionIndex = classificationEntry.actionIndex;
            Drawable icon = classificationEntry.icon;
            // A negative actionIndex adds the classification itself as one assist item, labelled
            // by the classification and always shown with its icon.
            if (actionIndex < 0) {
               MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
               item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
               item.setIcon(icon);
               item.setOnMenuItemClickListener(new MenuClickListener(context, classification, (byte)1));
            } else {
               // Index 0 is the primary action: it takes the textAssist id and is always shown.
               // Later actions get id 0 and go to the overflow as never-shown items.
               boolean primary = actionIndex == 0;
               RemoteAction action = (RemoteAction)classification.getActions().get(actionIndex);
               MenuItem item = menu.add(
                  android.R.id.textAssist,
                  primary ? android.R.id.textAssist : 0,
                  order,
                  action.getTitle()
               );
               if (!primary) {
                  showAsAction = MenuItem.SHOW_AS_ACTION_NEVER;
               }

               item.setShowAsAction(showAsAction);
               // Unlike the negative-index branch, the icon is set only when present.
               if (icon != null) {
                  item.setIcon(icon);
               }

               item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
            }
         }
         // Reached only for added items; skipped entries hit continue earlier.
         order = nextOrder;
      }

      return true;
   }
}

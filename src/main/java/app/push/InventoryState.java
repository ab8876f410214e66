/*
 * Pairs a count with an id, starting at 0 and an empty string; equality compares ids only and
 * ignores count, and an object whose id is empty equals nothing, not even itself.
 */
package app.push;

import android.text.TextUtils;

public class InventoryState {
    public int count;
    public String id;

    public InventoryState() {
        this.count = 0;
        this.id = "";
    }

    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof InventoryState){
            InventoryState info = (InventoryState)obj;
            if(!TextUtils.isEmpty(info.id)){
                return info.id.equals(this.id);
            }
        }
        return false;
    }
}

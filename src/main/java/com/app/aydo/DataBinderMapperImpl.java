/*
 * App-level data binding mapper that lists the module mappers to combine, names binding variable
 * ids, and answers layout lookups for this module. It registers no layouts of its own, so every
 * lookup here ends in null or 0.
 */
package com.app.aydo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static class BrIds {
        /**
         * Ids 0 to 16 map to variable names, and the array is sized for exactly those seventeen
         * entries.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(17);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "callback");
            brIdNames.put(2, "callbackId");
            brIdNames.put(3, "endpointTag");
            brIdNames.put(4, "error");
            brIdNames.put(5, "errorType");
            brIdNames.put(6, "inProgress");
            brIdNames.put(7, "listError");
            brIdNames.put(8, "listErrorType");
            brIdNames.put(9, "listStateProgress");
            brIdNames.put(10, "listVisibilityError");
            brIdNames.put(11, "onAlertChange");
            brIdNames.put(12, "onNotificationChange");
            brIdNames.put(13, "title");
            brIdNames.put(14, "valid");
            brIdNames.put(15, "value");
            brIdNames.put(16, "vm");
        }
    }

    public static class LayoutIds {
        /**
         * Empty, so getLayoutId finds no name.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

    /**
     * Empty, so get returns the default 0 for any layout, and the tag checks below never throw as
     * things stand.
     */
    public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added: the androidx base adapters, the eight app
        // modules and the valifi library.
        List<DataBinderMapper> result = new ArrayList<>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.obrabex.authentication.DataBinderMapperImpl());
        result.add(new app.obrabex.base.DataBinderMapperImpl());
        result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
        result.add(new app.obrabex.home.DataBinderMapperImpl());
        result.add(new app.obrabex.onboarding.DataBinderMapperImpl());
        result.add(new app.obrabex.profilesettings.DataBinderMapperImpl());
        result.add(new app.obrabex.repositories.DataBinderMapperImpl());
        result.add(new app.obrabex.splash.DataBinderMapperImpl());
        result.add(new com.jalletor.valifi.DataBinderMapperImpl());
        return result;
    }

    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for an id outside 0 to 16.
        return BrIds.brIdNames.get(id);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {

        int tag = viewTagRequired.get(layoutId);

        // Rejects an untagged view only for layouts that require a tag; either way this mapper
        // binds nothing and returns null.
        if (tag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View[] views,int layoutId) {

        // Checked before views[0] is read, so an empty or null array returns null instead of
        // throwing.
        if(views == null || views.length == 0){
            return null;
        }

        int tag = viewTagRequired.get(layoutId);

        if (tag > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag or an unknown name both give 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
            return tmpVal != null ? tmpVal.intValue() : 0;
        }
    }
}

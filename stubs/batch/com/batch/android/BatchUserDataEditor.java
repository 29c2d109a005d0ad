// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): edits the tags
// of the installation (the user attributes Batch keeps); the changes are stored on save().
package com.batch.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BatchUserDataEditor {

    private interface Operation {
        void apply(SharedPreferences.Editor editor, SharedPreferences prefs);
    }

    private final List<Operation> operations = new ArrayList<>();

    BatchUserDataEditor() {
    }

    private static String tagKey(String collection) {
        return "tags." + collection.toLowerCase();
    }

    public BatchUserDataEditor addTag(@NonNull String collection, @NonNull String tag) {
        operations.add((editor, prefs) -> {
            Set<String> tags = new HashSet<>(prefs.getStringSet(tagKey(collection), new HashSet<>()));
            tags.add(tag.toLowerCase());
            editor.putStringSet(tagKey(collection), tags);
        });
        return this;
    }

    public BatchUserDataEditor removeTag(@NonNull String collection, @NonNull String tag) {
        operations.add((editor, prefs) -> {
            Set<String> tags = new HashSet<>(prefs.getStringSet(tagKey(collection), new HashSet<>()));
            tags.remove(tag.toLowerCase());
            editor.putStringSet(tagKey(collection), tags);
        });
        return this;
    }

    /**
     * Stores all edits in the order they were made. Without a context known to Batch (no
     * Batch.onStart / optIn yet) the edits are kept until the next save.
     */
    public void save() {
        Context context = Batch.appContext;
        if (context == null) {
            return;
        }
        SharedPreferences prefs = Batch.userPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (Operation operation : operations) {
            operation.apply(editor, prefs);
            editor.apply();
            editor = prefs.edit();
        }
        operations.clear();
    }

}

// Stand-in for ExpandableAdapter (com.qbw.recyclerview:expandableadapter): a RecyclerView adapter
// of groups, each followed by its children.
package com.qbw.recyclerview.expandable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are laid out group by group: a group's row, then its children's rows. Subclasses make and
 * bind the rows; getItem gives the item of any row.
 */
public abstract class ExpandableAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** One group and its children. */
    private static class Group<T> {
        final T group;
        final List<T> children = new ArrayList<>();

        Group(T group) {
            this.group = group;
        }
    }

    private final List<Group<T>> mGroups = new ArrayList<>();

    /** Row of the group at groupIndex. */
    private int groupRow(int groupIndex) {
        int row = 0;
        for (int i = 0; i < groupIndex; i++) {
            row += 1 + mGroups.get(i).children.size();
        }
        return row;
    }

    /** Adds a group (with no children yet) after the last one. */
    public void addGroup(T group) {
        mGroups.add(new Group<>(group));
        notifyItemInserted(getItemCount() - 1);
    }

    /** Adds a child at the end of the group at groupIndex. */
    public void addGroupChild(int groupIndex, T child) {
        Group<T> group = mGroups.get(groupIndex);
        group.children.add(child);
        notifyItemInserted(groupRow(groupIndex) + group.children.size());
    }

    public int getGroupCount() {
        return mGroups.size();
    }

    public T getGroup(int groupIndex) {
        return mGroups.get(groupIndex).group;
    }

    /** The group or child shown in this row. */
    public T getItem(int position) {
        int row = 0;
        for (Group<T> group : mGroups) {
            if (position == row) {
                return group.group;
            }
            int child = position - row - 1;
            if (child < group.children.size()) {
                return group.children.get(child);
            }
            row += 1 + group.children.size();
        }
        throw new IndexOutOfBoundsException("position " + position + ", rows " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group<T> group : mGroups) {
            count += 1 + group.children.size();
        }
        return count;
    }
}

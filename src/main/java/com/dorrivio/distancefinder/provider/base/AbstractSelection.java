package com.dorrivio.distancefinder.provider.base;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the table selections: builds a WHERE clause whose values all go into the arguments,
 * and an ORDER BY clause. Conditions of separate calls are joined with AND.
 */
public abstract class AbstractSelection<T extends AbstractSelection<?>> {
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();

    protected abstract Uri baseUri();

    public Uri uri() {
        return baseUri();
    }

    /**
     * Several values match any of them; a null value matches NULL.
     */
    protected void addEquals(String column, Object[] value) {
        // For example, status {1, null} gives "(status = ? OR status IS NULL)" with args ["1"].
        addEach(column, value, " = ?", " IS NULL", " OR ");
    }

    /**
     * Several values match none of them; a null value matches anything but NULL.
     */
    protected void addNotEquals(String column, Object[] value) {
        // For example, status {1, null} gives "(status <> ? AND status IS NOT NULL)" with args
        // ["1"].
        addEach(column, value, " <> ?", " IS NOT NULL", " AND ");
    }

    protected void addLike(String column, String[] values) {
        addLike(column, values, "", "");
    }

    protected void addContains(String column, String[] values) {
        addLike(column, values, "%", "%");
    }

    protected void addStartsWith(String column, String[] values) {
        addLike(column, values, "", "%");
    }

    protected void addEndsWith(String column, String[] values) {
        addLike(column, values, "%", "");
    }

    private void addLike(String column, String[] values, String prefix, String suffix) {
        Object[] patterns = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            // Characters like % and _ inside a value still act as LIKE wildcards. Concatenation
            // also turns a null value into the text "null", so no pattern is ever null.
            patterns[i] = prefix + values[i] + suffix;
        }
        addEach(column, patterns, " LIKE ?", null, " OR ");
    }

    protected void addGreaterThan(String column, Object value) {
        addEach(column, new Object[] {value}, " > ?", null, "");
    }

    protected void addGreaterThanOrEquals(String column, Object value) {
        addEach(column, new Object[] {value}, " >= ?", null, "");
    }

    protected void addLessThan(String column, Object value) {
        addEach(column, new Object[] {value}, " < ?", null, "");
    }

    protected void addLessThanOrEquals(String column, Object value) {
        addEach(column, new Object[] {value}, " <= ?", null, "");
    }

    private void addEach(String column, Object[] values, String op, String nullOp, String join) {
        // Each call makes one bracketed group, joined to earlier groups with AND, so an OR inside
        // one call never spreads. For example, name("gamma", "alpha") then status(1) gives "(name
        // = ? OR name = ?) AND (status = ?)".
        if (mSelection.length() > 0) mSelection.append(" AND ");
        mSelection.append("(");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) mSelection.append(join);
            mSelection.append(column);
            if (values[i] == null) {
                mSelection.append(nullOp);
            } else {
                mSelection.append(op);
                // Arguments are added in the order of their ?s and bound as text through
                // String.valueOf. A null value adds no argument.
                mSelectionArgs.add(String.valueOf(values[i]));
            }
        }
        mSelection.append(")");
    }

    /**
     * Boxes each long so id lists can go through addEquals.
     */
    protected Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) {
            res[i] = array[i];
        }
        return res;
    }

    protected void orderBy(String name, boolean desc) {
        // Keys apply in call order. For example, orderByStatus(true).orderByName() gives "status
        // DESC, name".
        if (mOrderBy.length() > 0) mOrderBy.append(", ");
        mOrderBy.append(name);
        if (desc) mOrderBy.append(" DESC");
    }

    /**
     * The WHERE clause, with a ? for each value.
     */
    public String sel() {
        return mSelection.toString();
    }

    public String[] args() {
        return mSelectionArgs.toArray(new String[0]);
    }

    /**
     * The ORDER BY clause, or null when no order was asked for.
     */
    public String order() {
        // null lets the provider fall back to the table's DEFAULT_ORDER.
        return mOrderBy.length() > 0 ? mOrderBy.toString() : null;
    }

    /**
     * Counts the rows that match this selection.
     */
    public int count(ContentResolver resolver) {
        // COUNT(*) yields one row with one column. A null cursor or an empty result counts as 0.
        Cursor cursor = resolver.query(uri(), new String[] {"COUNT(*)"}, sel(), args(), null);
        if (cursor == null) return 0;
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes the rows that match this selection.
     *
     * @return the number of rows deleted.
     */
    public int delete(ContentResolver resolver) {
        // With no conditions added, the WHERE clause is empty and every row in the table is
        // deleted.
        return resolver.delete(uri(), sel(), args());
    }
}

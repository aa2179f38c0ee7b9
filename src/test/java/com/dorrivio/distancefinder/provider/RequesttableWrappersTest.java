/*
 * Tests the requesttable selection, content values and cursor wrappers against the provider, with
 * four rows whose statuses are 1, 2, 3 and NULL. Each kind of condition, ordering, count, update,
 * delete and null reads are checked by the names that come back. Lists from selections with no
 * orderBy call come back as the table's default order puts them, and the expectations here are in
 * insertion order.
 */
package com.dorrivio.distancefinder.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorrivio.distancefinder.provider.requesttable.RequesttableContentValues;
import com.dorrivio.distancefinder.provider.requesttable.RequesttableCursor;
import com.dorrivio.distancefinder.provider.requesttable.RequesttableSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequesttableWrappersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void insert(String name, Integer status) {
        new RequesttableContentValues().putName(name).putAddress(name + " Street").putStatus(status).insert(context);
    }

    private List<String> names(RequesttableSelection selection) {
        List<String> names = new ArrayList<>();
        // Starting before the first row, each moveToNext visits one row until none remain.
        RequesttableCursor cursor = selection.query(context);
        while (cursor.moveToNext()) names.add(cursor.getName());
        cursor.close();
        return names;
    }

    @Test
    public void selectsOrdersUpdatesAndDeletes() {
        insert("alpha", 1);
        insert("beta", 2);
        insert("gamma", 3);
        insert("delta", null);

        // Several values are joined with OR; results follow table order, not argument order.
        assertEquals(List.of("alpha", "gamma"), names(new RequesttableSelection().name("gamma", "alpha")));
        // A null value becomes IS NULL.
        assertEquals(List.of("delta"), names(new RequesttableSelection().status((Integer) null)));
        // Becomes "status <> ? AND status IS NOT NULL": alpha fails the first part, delta the
        // second.
        assertEquals(List.of("beta", "gamma"), names(new RequesttableSelection().statusNot(1, null)));
        // The pattern is used as given: "%l%a" matches alpha and delta.
        assertEquals(List.of("alpha", "delta"), names(new RequesttableSelection().nameLike("%l%a")));
        // Each value is wrapped in %: "%lt%" matches delta and "%lp%" matches alpha.
        assertEquals(List.of("alpha", "delta"), names(new RequesttableSelection().nameContains("lt", "lp")));
        // Conditions from separate calls are joined with AND.
        assertEquals(List.of("gamma"), names(new RequesttableSelection().nameStartsWith("g").addressEndsWith("Street")));
        // A comparison with NULL is never true in SQL, so delta never appears in these results.
        assertEquals(List.of("gamma"), names(new RequesttableSelection().statusGt(2)));
        assertEquals(List.of("beta", "gamma"), names(new RequesttableSelection().statusGtEq(2)));
        assertEquals(List.of("alpha"), names(new RequesttableSelection().statusLt(2)));
        assertEquals(List.of("alpha", "beta"), names(new RequesttableSelection().statusLtEq(2).orderByName()));
        // Status descending, then name: 3, 2, 1, and NULL last, since SQLite sorts NULL below
        // every value.
        assertEquals(List.of("gamma", "beta", "alpha", "delta"), names(new RequesttableSelection().orderByStatus(true).orderByName()));
        // Counts the three rows whose status is not NULL.
        assertEquals(3, new RequesttableSelection().statusNot((Integer) null).count(context.getContentResolver()));

        // update returns the number of changed rows: statusLt(3) matches alpha and beta.
        assertEquals(2, new RequesttableContentValues().putStatus(9).update(context, new RequesttableSelection().statusLt(3)));
        assertEquals(List.of("alpha", "beta"), names(new RequesttableSelection().status(9)));
        assertEquals(1, new RequesttableSelection().name("beta").delete(context.getContentResolver()));
        // With beta deleted, three rows remain.
        assertEquals(List.of("alpha", "gamma", "delta"), names(new RequesttableSelection()));

        RequesttableCursor cursor = new RequesttableSelection().name("delta").query(context);
        cursor.moveToFirst();
        // Status was put as null and phone never set, and both read back as null.
        assertNull(cursor.getStatus());
        assertNull(cursor.getPhone());
        cursor.close();
    }
}

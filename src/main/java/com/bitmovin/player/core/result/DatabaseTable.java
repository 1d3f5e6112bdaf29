/*
 * Table handle whose inherited table name is replaced by an SQL-escaped, single-quoted string
 * literal.
 */
package com.bitmovin.player.core.result;

import android.database.DatabaseUtils;

public final class DatabaseTable extends md.a_2 {
    public DatabaseTable(nc.b_2 databaseProvider, String tableName) {
        super(databaseProvider, tableName);
        this.tableName = DatabaseUtils.sqlEscapeString(tableName);
    }
}

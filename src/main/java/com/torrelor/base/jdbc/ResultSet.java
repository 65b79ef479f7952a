/*
 * Adapts a JDBC java.sql.ResultSet to the RecordSet interface. Each getter, cursor call and
 * metadata query delegates to the wrapped result set and rethrows any SQLException inside an
 * unchecked RuntimeException, so callers need no checked-exception handling. Column types come
 * back as DataType values, either by index straight from the metadata or by label through a map
 * built on the first label lookup and reused after. close releases the wrapped set and nulls the
 * reference, after which isClosed is the only method that does not dereference it.
 */
package com.torrelor.base.jdbc;

import com.torrelor.base.jdbc.enums.DataType;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class ResultSet implements RecordSet {
    /**
     * The wrapped JDBC result set; null once close has run, which isClosed reads as closed.
     */
    private java.sql.ResultSet rset;
    /**
     * Column label to JDBC type code, filled lazily by getColumnType(String); null until that
     * first call.
     */
    private Map<String, Integer> columnType;

    /**
     * Package-private, so only code in com.torrelor.base.jdbc can wrap an already opened result
     * set.
     */
    ResultSet(java.sql.ResultSet rset) {
        this.rset = null;
        this.columnType = null;
        this.rset = rset;
    }

    public BigDecimal getBigDecimal(int columnIndex) {
        try {
            return this.rset.getBigDecimal(columnIndex);
        } catch (SQLException e) {
            // The SQLException is wrapped, not declared; every accessor below does the same, so a
            // bad index or label surfaces as a RuntimeException whose cause is the driver's
            // exception.
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getBigDecimal(String columnLabel) {
        try {
            return this.rset.getBigDecimal(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public java.sql.Date getDate(int columnIndex) {
        try {
            return this.rset.getDate(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public java.sql.Date getDate(String columnLabel) {
        try {
            return this.rset.getDate(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public double getDouble(int columnIndex) {
        try {
            return this.rset.getDouble(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public double getDouble(String columnLabel) {
        try {
            return this.rset.getDouble(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public long getLong(int columnIndex) {
        try {
            return this.rset.getLong(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public long getLong(String columnLabel) {
        try {
            return this.rset.getLong(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public String getNString(int columnIndex) {
        try {
            Object value = this.rset.getNString(columnIndex);
            // A SQL NULL stays null rather than becoming the text "null".
            return value == null ? null : value.toString();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public String getNString(String columnLabel) {
        try {
            Object value = this.rset.getNString(columnLabel);
            return value == null ? null : value.toString();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public Object getObject(int columnIndex) {
        try {
            return this.rset.getObject(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public Object getObject(String columnLabel) {
        try {
            return this.rset.getObject(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public String getString(int columnIndex) {
        try {
            Object value = this.rset.getString(columnIndex);
            return value == null ? null : value.toString();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public String getString(String columnLabel) {
        try {
            Object value = this.rset.getString(columnLabel);
            return value == null ? null : value.toString();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public Timestamp getTimestamp(int columnIndex) {
        try {
            return this.rset.getTimestamp(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public Timestamp getTimestamp(String columnLabel) {
        try {
            return this.rset.getTimestamp(columnLabel);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Close failures are only printed, and the reference is cleared either way, so check isClosed
     * before calling close again, since a second call dereferences null.
     */
    public void close() {
        try {
            this.rset.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        this.rset = null;
    }

    /**
     * A cleared reference counts as closed without asking the driver; otherwise the driver's own
     * state is returned.
     */
    public boolean isClosed() {
        if (this.rset == null) {
            return true;
        } else {
            try {
                return this.rset.isClosed();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean next() {
        try {
            return this.rset.next();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public int getRow() {
        try {
            return this.rset.getRow();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Metadata is fetched anew on each call; column indexes start at 1 as in JDBC.
     */
    public int getColumnCount() {
        try {
            return this.rset.getMetaData().getColumnCount();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public String getColumnLabel(int columnIndex) {
        try {
            return this.rset.getMetaData().getColumnLabel(columnIndex);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Types without a mapping in DataType.getColumnType come back as DataType.Object.
     */
    public DataType getColumnType(int columnIndex) {
        try {
            return DataType.getColumnType(this.rset.getMetaData().getColumnType(columnIndex));
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lookup is by exact label in the cached map; a label no column carries returns
     * DataType.Object instead of failing, while a null or empty label throws.
     */
    public DataType getColumnType(String columnLabel) {
        if (columnLabel != null && !columnLabel.equals("")) {
            if (this.columnType != null) {
                if (this.columnType.containsKey(columnLabel)) {
                    return DataType.getColumnType(this.columnType.get(columnLabel));
                } else {
                    return DataType.Object;
                }
            } else {
                // The map is assigned before the metadata is read, so if reading throws, the
                // partly filled map stays and later calls answer from it without retrying.
                this.columnType = new HashMap<>();

                try {
                    ResultSetMetaData meta = this.rset.getMetaData();
                    int cnt = meta.getColumnCount();

                    for(int i = 1; i <= cnt; ++i) {
                        // Columns sharing a label overwrite each other: labels ID, NAME, ID leave
                        // the third column's type under ID.
                        this.columnType.put(meta.getColumnLabel(i), meta.getColumnType(i));
                    }
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }

                if (this.columnType.containsKey(columnLabel)) {
                    return DataType.getColumnType(this.columnType.get(columnLabel));
                } else {
                    return DataType.Object;
                }
            }
        } else {
            throw new RuntimeException("Argument is invalid.");
        }
    }
}

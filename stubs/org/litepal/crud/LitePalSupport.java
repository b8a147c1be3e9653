// Stands in for LitePal's LitePalSupport: entities extend it to be saved as rows of a table named after their class (insert, then update by id) and read back from it.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LitePalSupport implements Serializable {
    /**
     * The row id, 0 until the first save. It is serialized, so a copy that travelled through an
     * Intent still updates its own row.
     */
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts a new row, or replaces the row of this object's id once it has one. A field named id
     * is the row id too.
     */
    public boolean save() {
        Class<?> cls = getClass();
        String table = table(cls);
        ContentValues values = new ContentValues();
        long id = baseObjId;
        try {
            for (Field f : fields(cls)) {
                Object v = f.get(this);
                if (!f.getName().equals("id")) {
                    put(values, f.getName(), v);
                } else if (id <= 0 && v != null) {
                    id = ((Number) v).longValue();
                }
            }
            if (id > 0) {
                values.put("id", id);
            }
            long row = LitePal.getDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) {
                return false;
            }
            baseObjId = row;
            for (Field f : fields(cls)) {
                if (f.getName().equals("id")) {
                    f.set(this, row);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the rows matching where (with ? placeholders filled from args), in order, at most
     * limit of them; null parts are left out.
     */
    public static <T> List<T> find(Class<T> cls, String where, String[] args, String order, String limit) {
        List<Field> fields = fields(cls);
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(table(cls), null, where, args, null, null, order, limit)) {
            while (c.moveToNext()) {
                T item = newInstance(cls);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    Object v = i < 0 ? null : read(c, i, f.getType());
                    if (v != null || (i >= 0 && !f.getType().isPrimitive())) {
                        f.set(item, v);
                    }
                }
                ((LitePalSupport) item).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Creates the class's table when missing and returns its name. */
    private static String table(Class<?> cls) {
        String name = cls.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(cls)) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
        }
        LitePal.getDatabase().execSQL(sql.append(')').toString());
        return name;
    }

    /** The stored fields: declared, non-static, non-transient, of a column type, up to this class. */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static void put(ContentValues values, String name, Object v) {
        if (v == null) values.putNull(name);
        else if (v instanceof String) values.put(name, (String) v);
        else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
        else if (v instanceof Date) values.put(name, ((Date) v).getTime());
        else if (v instanceof Float || v instanceof Double) values.put(name, ((Number) v).doubleValue());
        else values.put(name, ((Number) v).longValue());
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        return new Date(c.getLong(i));
    }

    /**
     * Uses the no-argument constructor when there is one, else the one with the most parameters
     * given blank values; the fields are set afterwards.
     */
    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            int n = k.getParameterTypes().length;
            if (!k.isSynthetic() && (best == null || n == 0 || (best.getParameterTypes().length > 0 && n > best.getParameterTypes().length))) {
                best = k;
            }
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = blank(types[i]);
        }
        best.setAccessible(true);
        return cls.cast(best.newInstance(values));
    }

    private static Object blank(Class<?> t) {
        if (t == String.class) return "";
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == float.class || t == Float.class) return 0f;
        if (t == double.class || t == Double.class) return 0d;
        if (t == Date.class) return new Date(0);
        return null;
    }
}

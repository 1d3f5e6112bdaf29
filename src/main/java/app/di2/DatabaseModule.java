package app.di2;

import com.selrito.conferencenavigator.database.AppDatabase;

import kotlin.jvm.internal.Reflection;

/**
 * Registers only the database singleton; $this$module$iv.b is used here in place of c.add.
 */
public final class DatabaseModule {
    public static final ft.a_2 module;

    static {
        ft.a_2 $this$module$iv = new ft.a_2(false);
        DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
        ht.b_2 root = it.a_2.f;
        dt.d_2 databaseInstanceFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(AppDatabase.class), databaseFactory, bt.c_2.Singleton), $this$module$iv);
        if ($this$module$iv.a) {
            $this$module$iv.b(databaseInstanceFactory);
        }
        module = $this$module$iv;
    }
}

/*
 * Declares the Room database's two DAO accessors and the schema migrations for versions 2 to 5.
 * Each migration adds one NOT NULL integer column with a default, so rows that already exist get a
 * value instead of failing the constraint. Each getter returns the same object as its public
 * field, so either can be handed to the database builder.
 */
package com.app.label.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.label.dao.LabelDao
import app.label.dao.LabelItemDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun daoLabel(): LabelDao
    abstract fun daoLabelItem(): LabelItemDao

    companion object {
        fun getMigration2To3(): Migration {
            return MIGRATION_2_3
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing LabelItem rows get sequence_id -1.
                val migrationStatement = "ALTER TABLE LabelItem ADD COLUMN sequence_id INTEGER NOT NULL DEFAULT -1"
                database.execSQL(migrationStatement)
            }
        }

        fun getMigration3To4(): Migration {
            return MIGRATION_3_4
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing LabelItem rows start with favorite set to 0.
                val migrationStatement = "ALTER TABLE LabelItem ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0"
                database.execSQL(migrationStatement)
            }
        }

        fun getMigration4To5(): Migration {
            return MIGRATION_4_5
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This step alters the Label table rather than LabelItem, giving existing labels
                // favorite 0.
                val migrationStatement = "ALTER TABLE Label ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0"
                database.execSQL(migrationStatement)
            }
        }
    }
}

/*
 * Wraps a SQL string and an optional argument array as a SupportSQLiteQuery. When a statement is
 * prepared, bind walks the arguments and binds each one according to its runtime type. The binding
 * helpers sit in a companion object, so bindAll can be called on any program without a query
 * instance.
 */
package query

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Raw SQL query with optional bind arguments.
 */
class SimpleQuery constructor(private val query: String, private val bindArgs: Array<Any?>?) : SupportSQLiteQuery {
    override val sql: String
        get() = query

    companion object BINDER {
        private fun bindArg(statement: SupportSQLiteProgram, index: Int, value: Any?) {
            // Widens the smaller types: Float binds as a double, Int, Short and Byte bind as a
            // long, and Boolean binds as 1 or 0. Any other type, such as a Char, throws.
            when (value) {
                null -> {
                    statement.bindNull(index)
                }

                is ByteArray -> {
                    statement.bindBlob(index, value)
                }

                is Float -> {
                    statement.bindDouble(index, value.toDouble())
                }

                is Double -> {
                    statement.bindDouble(index, value)
                }

                is Long -> {
                    statement.bindLong(index, value)
                }

                is Int -> {
                    statement.bindLong(index, value.toLong())
                }

                is Short -> {
                    statement.bindLong(index, value.toLong())
                }

                is Byte -> {
                    statement.bindLong(index, value.toLong())
                }

                is String -> {
                    statement.bindString(index, value)
                }

                is Boolean -> {
                    statement.bindLong(index, if (value) 1 else 0)
                }

                else -> {
                    throw IllegalArgumentException(
                        "Cannot bind $value at index"
                                + " $index Supported types: Null, ByteArray, Float, Double,"
                                + " Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        fun bindAll(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            // A null array binds nothing, and the one-argument constructor always produces a null
            // array.
            args ?: return

            // Bind indices are 1-based
            for ((i, value) in args.withIndex()) {
                // For example, args of 5, "x" and null bind as bindLong(1, 5), bindString(2, "x")
                // and bindNull(3).
                bindArg(statement, i + 1, value)
            }
        }
    }

    constructor(query: String) : this(query, null)

    override fun bind(statement: SupportSQLiteProgram) {
        bindAll(statement, bindArgs)
    }
}

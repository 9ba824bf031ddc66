/*
 * Declares a one-method predicate contract that tests any value, including null.
 */
package listener

interface Matcher {
    fun matches(value: Any?): Boolean
}

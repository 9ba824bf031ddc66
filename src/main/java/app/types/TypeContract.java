/*
 * Declares a type that inherits BaseContract and adds no members.
 */
package app.types;

import app.core.runtime.internal.model.base.BaseContract;

public interface TypeContract extends BaseContract {
}

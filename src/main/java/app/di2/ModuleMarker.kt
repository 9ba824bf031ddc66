/*
 * Declares ModuleMarker, an interface with no members, alongside AppModule.
 */
package app.di2

interface ModuleMarker

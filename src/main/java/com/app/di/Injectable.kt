package com.app.di

/**
 * Marks a fragment whose @Inject fields the application fills when it is attached.
 */
interface Injectable

/*
 * Supplies app-wide singletons built from the application: the system download manager and an
 * analytics owner.
 */
package com.zalvirix.app.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * System services and the analytics owner, taken from the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContextModule {

    /**
     * The download service is fetched from the application context once and shared, because the
     * binding is singleton-scoped.
     */
    @Provides
    @Singleton
    fun provideDownloadManager(@ApplicationContext context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsOwner(application: Application): FirebaseAnalyticsOwner =
        object : FirebaseAnalyticsOwner {
            // getInstance runs on every firebaseAnalytics() call with the captured application,
            // rather than being stored in the owner.
            override fun firebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
        }
}

/*
 * Binds the three network API interfaces into Hilt's application-wide graph, each obtained from
 * ApiFactory rather than built here.
 */
package com.zalvirix.app.di

import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.api.SuggestsApi
import com.zalvirix.app.api.events.EventLoggingApi
import com.zalvirix.app.data.api.RestApi
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun provideRestApi(): RestApi {
        return ApiFactory.getRestApi()
    }

    @Provides
    @Singleton
    fun provideSuggestsApi(): SuggestsApi {
        return ApiFactory.getSuggestsApi()
    }

    /**
     * Unscoped, so Hilt calls the factory again at every injection point; any caching depends on
     * ApiFactory.
     */
    @Provides
    fun provideEventLoggingApi(): EventLoggingApi {
        return ApiFactory.getEventLoggingApi()
    }
}

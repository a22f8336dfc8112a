/*
 * Registers a Koin module that provides app-wide singletons for preferences, HTTP and JSON. Each
 * of the three Retrofit instances is keyed by a qualifier. Each one combines the shared
 * OkHttpClient, the shared Moshi converter and a base URL string looked up by its own qualifier.
 * Each API interface is then created from its matching Retrofit. Koin builds these lazily on first
 * resolution, so declaration order does not matter, but every qualifier name must match exactly
 * between provider and consumer.
 */
package by.lanraren.bpaycontroller.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import by.lanraren.bpaycontroller.datasource.service.FirebaseService
import by.lanraren.bpaycontroller.network.ErrorHandlingAdapter
import by.lanraren.bpaycontroller.network.MainApi
import by.lanraren.bpaycontroller.network.MiniBusApi
import by.lanraren.bpaycontroller.network.TokenApi
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val utilsModule = module {

    // Resolves a Context from the Koin graph and returns the default preferences file, so every
    // caller shares one store.
    single { createSharedPreference(get()) }

    single { createOkHttpClient(get()) }

    single { createHttpLoggingInterceptor() }

    // The "main" Retrofit takes its base URL from the "mainUrl" string, while the unqualified
    // get() calls supply the shared client and converter.
    single(qualifier = named("main")) {
        createRetrofit(get(qualifier = named("mainUrl")), get(), get())
    }

    single(qualifier = named("token")) {
        createTokenRetrofit(get(qualifier = named("tokenUrl")), get(), get())
    }

    // A distinct qualifier keeps this Retrofit separate from the "token" one, since each name
    // resolves to exactly one single.
    single(qualifier = named("minibus")) {
        createTokenRetrofit(get(qualifier = named("minibusUrl")), get(), get())
    }

    single { createMoshi() }

    // The converter wraps the single Moshi instance, so all three Retrofits serialize JSON the
    // same way.
    single { createMoshiConverter(get()) }

    single(qualifier = named("mainUrl")) { createMainUrl() }

    single(qualifier = named("tokenUrl")) { createTokenUrl() }

    single(qualifier = named("minibusUrl")) { createMinibusUrl() }

    // Without a qualifier Koin would find no unqualified Retrofit, and resolution would fail.
    single { createMainApi(get(qualifier = named("main"))) }

    single { createMiniBusApi(get(qualifier = named("minibus"))) }

    single { createTokenApi(get(qualifier = named("token"))) }

    single { createFirebaseService() }

}

fun createSharedPreference(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

fun createOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor) = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

fun createHttpLoggingInterceptor() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

/**
 * Every interface method's call is adapted through ErrorHandlingAdapter's factory, and bodies are
 * converted with Moshi.
 */
fun createRetrofit(url: String, okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
        Retrofit.Builder()
                .addConverterFactory(moshiConverter)
                .baseUrl(url)
                .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
                .client(okHttpClient)
                .build()

fun createMinibusRetrofit(url: String, okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
    Retrofit.Builder()
        .addConverterFactory(moshiConverter)
        .baseUrl(url)
        .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
        .client(okHttpClient)
        .build()

fun createTokenRetrofit(url: String, okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
    Retrofit.Builder()
        .addConverterFactory(moshiConverter)
        .baseUrl(url)
        .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
        .client(okHttpClient)
        .build()

fun createFirebaseService() = FirebaseService()

fun createMoshiConverter(moshi: Moshi) = MoshiConverterFactory.create(moshi)

fun createMoshi(): Moshi = Moshi.Builder().build()

/**
 * retrofit.create returns a proxy whose requests use this Retrofit's base URL, client and
 * factories.
 */
fun createMainApi(retrofit: Retrofit): MainApi = retrofit.create(MainApi::class.java)

fun createMiniBusApi(retrofit: Retrofit): MiniBusApi = retrofit.create(MiniBusApi::class.java)

fun createTokenApi(retrofit: Retrofit): TokenApi = retrofit.create(TokenApi::class.java)

/**
 * Each base URL ends with a slash, which Retrofit requires so that relative endpoint paths append
 * beneath it.
 */
fun createMainUrl() = "https://transportapi.example/ms-transport/"

fun createMinibusUrl() = "https://transportapi.example/ms-transportmbus/"

fun createTokenUrl() = "https://transportapi.example/ms-transportctrl/"

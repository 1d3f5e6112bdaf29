/*
 * Declares a chat service with two suspending request calls and a config, plus the objects that
 * build it. ChatServiceConfig copies its values from a mutable ChatServiceConfigBuilder once, at
 * construction, and substitutes a default for each builder field left null. ChatServiceFactory
 * owns a single builder and hands it out through getConfig so settings pile up in it. Before the
 * builder is built, Factory puts an interceptor at the front of its list, and its start step fills
 * in a session only when none was set. ChatServiceFactory then turns the finished config into a
 * ChatServiceImpl.
 */
package app.chat.service

import h1.e_2
import hn.x_2
import m2.h_2
import n1.d_2
import n1.i_2
import n1.j_2
import n1.k_2
import n1.l_2
import w2.f_2
import w2.g
import z1.r_2

interface ChatService : k_2 {
    suspend fun sendRequest(request: b0.c_2): b0.d_2
    suspend fun fetchConversation(request: b0.a_2): b0.b_2
    val config: ChatServiceConfig

    class ChatServiceConfig(
        builder: ChatServiceConfigBuilder
    ) : l_2, x1.a_2, i_2 {

        /**
         * Kotlin runs property initializers from top to bottom, so transport must be set before
         * dispatcher, which reads transport.a when the builder gives no dispatcher.
         */
        val transport: r_2 = builder.transportBuilder.a()
        val codec: j_2 = builder.codecBuilder.a()
        val sessionType: String = builder.sessionType
        val userId: String? = builder.userId
        val settings: x_2 = builder.settings
        val dispatcher: e_2 = builder.dispatcher ?: b3.i_2.g(j.h_2(transport.a, userId))
        /**
         * Each config creates its own stateHolder and stats instead of taking them from the
         * builder.
         */
        val stateHolder: z.a_2 = z.a_2()
        val session: h_2? = builder.session
        /**
         * This is the builder's own list object, so interceptors added to the builder after build
         * still show up here.
         */
        val interceptors = builder.interceptors
        val retryPolicy: d_2 = builder.retryPolicy ?: d_2.c_2.c
        val cache: r0.a_2 = r0.a_2.e
        val context: g = builder.context ?: w2.e_2.a(g.a)
        /**
         * An unset flag becomes false: a builder whose reconnectEnabled is still null gives a
         * config with reconnectEnabled false.
         */
        val reconnectEnabled = builder.reconnectEnabled ?: false
        val debugEnabled = builder.debugEnabled ?: false
        val token = builder.token
        val stats: y.a_2 = y.a_2()

        class ChatServiceConfigBuilder : e0.b_2, i_2.a_2, l_2.a_2, f_2 {

            val transportBuilder = r_2.a_2()
            val codecBuilder = j_2.a_2()

            // Only sessionType and settings have non-null defaults in the builder; the nullable
            // fields are resolved when the config is constructed.
            var sessionType: String = "STS"
            var userId: String? = null
            var settings: x_2 = x_2.h
            var dispatcher: e_2? = null
            var session: h_2? = null
            var interceptors = arrayListOf<Any>()
            var retryPolicy: d_2? = null
            var context: g? = null
            var reconnectEnabled: Boolean? = null
            var debugEnabled: Boolean? = null
            var token: String? = null

            // Each call makes a new config that reads the builder's current values.
            override fun build(): ChatServiceConfig {
                return ChatServiceConfig(this)
            }

            override fun a(): g? {
                return context
            }


            override fun b(userId: String?) {
                this.userId = userId
            }

            override fun c(): String? {
                return token
            }

            override fun d(): Boolean? {
                return debugEnabled
            }

            override fun e(debugEnabled: Boolean?) {
                this.debugEnabled = debugEnabled
            }

            override fun f(retryPolicy: d_2?) {
                this.retryPolicy = retryPolicy
            }

            override fun g(): Boolean? {
                return reconnectEnabled
            }

            override fun h(token: String?) {
                this.token = token
            }

            // Unlike the other setters, this one stores nothing here and passes the codec factory
            // on to codecBuilder, which the config builds from at construction.
            override fun i(codecFactory: o2.g) {
                codecBuilder.i(codecFactory)
            }

            override fun j(): String? {
                return userId
            }

            override fun k(reconnectEnabled: Boolean?) {
                this.reconnectEnabled = reconnectEnabled
            }

            override fun l(): d_2? {
                return retryPolicy
            }
        }

    }

    object Factory : f0.a_2() {
        /**
         * The builder must be a ChatServiceFactory, or the cast throws ClassCastException.
         */
        override suspend fun c(builder: k_2.a_2, log: f3.l_2, error: f3.l_2) {
            (builder as ChatServiceFactory).let {
                performStart(it, log)
            }
        }

        override fun b(builder: k_2.a_2) {
            (builder as ChatServiceFactory).let {
                // Inserting at index 0 puts this interceptor ahead of any already added, and each
                // call adds another one.
                it.configBuilder.interceptors.add(
                    0,
                    k1.c_2()
                )
            }
        }

        suspend fun performStart(builder: ChatServiceFactory, log: f3.l_2) {
            // A session the caller already set is kept, and one is created only when the field is
            // still null.
            builder.configBuilder.session = builder.configBuilder.session
                ?: h0.b_2.b(
                    log,
                    "Sts",
                    "STS",
                    "sts"
                )
        }

        /**
         * Each call returns a new factory with its own empty config builder.
         */
        override fun a(): k_2.a_2 = ChatServiceFactory()
    }

    class ChatServiceFactory : n1.a_2() {
        val configBuilder = ChatServiceConfig.ChatServiceConfigBuilder()

        override fun a(config: l_2): k_2 {
            // A config of any other type makes this cast throw.
            return ChatServiceImpl(config as ChatServiceConfig)
        }

        /**
         * The same builder comes back on every call, so settings made through it reach the config
         * this factory later builds.
         */
        override fun getConfig(): l_2.a_2 {
            return configBuilder
        }
    }
}

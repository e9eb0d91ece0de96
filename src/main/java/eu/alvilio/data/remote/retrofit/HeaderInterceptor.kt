package eu.alvilio.data.remote.retrofit

import eu.alvilio.domain.interactor.web.GetRestHeaderUseCase
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] that sets the app's REST headers (user agent, client and device information) on
 * every request. The headers are read from [GetRestHeaderUseCase] for each request.
 */
class HeaderInterceptor @Inject constructor(
    private val getRestHeaderUseCase: GetRestHeaderUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        getRestHeaderUseCase.execute().forEach { (name, value) ->
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}

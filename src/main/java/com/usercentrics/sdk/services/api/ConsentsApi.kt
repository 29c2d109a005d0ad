/*
 * Sends and reads user consent records against remote endpoints. fetchUserConsents downloads a
 * controller's consent history as JSON and returns it reversed. saveConsents turns a
 * SaveConsentsData into a GraphQL mutation and posts it. saveTCFConsents wraps a TC string with a
 * single fixed service and routes it through saveConsents. When a post fails, the consent payload
 * is merged into a buffer in DeviceStorage keyed by its timestamp and retryTimer is started, so
 * storage and the timer hold the failed save after the call returns.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.Timer
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.GraphQLConsent
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.GraphQLQueryMutation
import com.usercentrics.sdk.models.api.OptionalOptions
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.SaveConsentsResponse
import com.usercentrics.sdk.models.api.SaveConsentsVariables
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentHistory
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.BaseService
import com.usercentrics.sdk.models.settings.Consent
import com.usercentrics.sdk.models.settings.DataDistribution
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.Language
import com.usercentrics.sdk.models.settings.ProcessingCompany
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.settings.URLs
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.mapDataTransferObject
import com.usercentrics.sdk.utils.tryToDecodeFromString

import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class ConsentsApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json,
    private val storageInstance: DeviceStorage,
    private val retryTimer: Timer
) {

    /**
     * Builds the request options for each GraphQL post. A new random UUID is generated on every
     * call, so no two requests share an X-Request-ID.
     */
    private fun createGraphQLOptions(): OptionalOptions {
        val headers = mapOf(
            "Accept" to "application/json",
            "Access-Control-Allow-Origin" to "*",
            "X-Request-ID" to UUID.randomUUID().toString()
        )
        return OptionalOptions("omit", headers, "cors")
    }

    /**
     * Sends the mapped consents and the consent string as the variables of a fixed saveConsents
     * mutation. The server resolves $consents and $consentString from those variables, and the
     * mutation asks only for consentId in the reply.
     */
    private fun createSaveConsentsQuery(consentsData: SaveConsentsData): GraphQLQueryMutation {
        val graphQLConsents = mapGraphQLConsents(consentsData.dataTransferObject)
        val query = "mutation saveConsents(\$consents: [NewCreateConsentInput], \$consentString: ConsentString) { saveConsents(consents: \$consents, consentString: \$consentString) { data { consentId } } }"
        return GraphQLQueryMutation("saveConsents", query, SaveConsentsVariables(graphQLConsents, consentsData.consentString))
    }

    private fun createUserConsentsUrl(controllerId: String): String {
        return "https://consents.usercentrics.eu/consentsHistory?controllerId=$controllerId"
    }

    /**
     * Produces one GraphQLConsent per service in the DTO, so an empty service list yields an empty
     * list. Action, type, application version and settings fields are copied identically into
     * every entry. Only each service's status, id, version and processorId vary. Status true is
     * sent as "1" and false as "0".
     */
    private fun mapGraphQLConsents(dataTransferObject: DataTransferObject): List<GraphQLConsent> {
        return dataTransferObject.services.map {
            GraphQLConsent(
                dataTransferObject.consent.action.text,
                dataTransferObject.applicationVersion,
                dataTransferObject.settings.controllerId,
                if (it.status) "1" else "0",
                it.id,
                it.version,
                dataTransferObject.settings.language,
                it.processorId,
                dataTransferObject.settings.referrerControllerId,
                dataTransferObject.settings.id,
                dataTransferObject.settings.version,
                dataTransferObject.consent.type.text
            )
        }
    }

    /**
     * Downloads the consent history for controllerId and passes it to onSuccess in the reverse of
     * the server's order, so [a, b, c] arrives as [c, b, a]. Request errors are wrapped in a
     * UCError for onError. A body that fails to decode throws inside the success callback and does
     * not reach onError.
     */
    fun fetchUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchUserConsents")
        val url = createUserConsentsUrl(controllerId)
        restClient.get(
            url,
            null,
            { response ->
                val userConsentResponses = json.decodeFromString(
                    ListSerializer(UserConsentResponse.serializer()),
                    response
                )
                onSuccess(userConsentResponses.reversed())
            },
            { error ->
                logger.debug("Error fetchUserConsents", error)
                onError(UCError("Something went wrong while fetching the user's consents.", error))
            }
        )
    }

    /**
     * Posts the consents as a GraphQL mutation. onSuccess runs only after the response decodes as
     * a ResponseContainer, and the decoded content is not otherwise read. On failure the caller is
     * not notified: the DTO is buffered in device storage and the retry timer is started.
     */
    fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: (() -> Unit)? = null
    ) {
        logger.debug("Calling saveConsents")
        val query = createSaveConsentsQuery(consentsData)
        val options = createGraphQLOptions()
        val payload = json.encodeToString(GraphQLQueryMutation.serializer(), query)

        restClient.post(
            "https://graphql.usercentrics.eu/graphql",
            payload,
            options,
            { response ->
                json.decodeFromString(
                    ResponseContainer.serializer(SaveConsentsResponse.serializer()),
                    response
                )
                if (onSuccess != null) onSuccess()
            },
            { error ->
                logger.debug("Error saveConsents", error)
                logger.debug("Error saveConsents: Sending service updates to backend failed")

                // Consent save failed; save to buffer
                val consentBufferJson = storageInstance.getConsentBuffer()
                // Stays null unless a stored buffer decodes. An empty or undecodable stored value
                // is therefore replaced below by a fresh single-entry map.
                var consentBuffer: Map<Double, DataTransferObject>? = null

                if (consentBufferJson.isNotEmpty()) {
                    val mapSerializer = MapSerializer(Double.serializer(), DataTransferObject.serializer())
                    val decodedBuffer = tryToDecodeFromString(json, mapSerializer, consentBufferJson, logger)
                    if (decodedBuffer != null) {
                        val mutableBuffer = decodedBuffer.toMutableMap()
                        // Keys are timestampInSeconds, and an existing entry at the same timestamp
                        // is kept while the new one is dropped. For example, a buffer {1600.0: A}
                        // plus a failed save B at 1700.0 gives {1600.0: A, 1700.0: B}, while B at
                        // 1600.0 leaves {1600.0: A}.
                        if (!mutableBuffer.containsKey(consentsData.dataTransferObject.timestampInSeconds)) {
                            mutableBuffer[consentsData.dataTransferObject.timestampInSeconds] = consentsData.dataTransferObject
                        }
                        consentBuffer = mutableBuffer
                    }
                }

                if (consentBuffer == null) {
                    consentBuffer = mutableMapOf(
                        consentsData.dataTransferObject.timestampInSeconds to consentsData.dataTransferObject
                    )
                }

                // Save buffered consents to device storage
                storageInstance.setConsentBuffer(consentBuffer)

                // Start retry timer
                retryTimer.start()
            }
        )
    }

    /**
     * Saves a TCF consent. The TC string is passed as the GraphQLConsentString's second argument
     * with the first left null, and the DTO is built from one fixed Service, so the mutation
     * carries exactly one GraphQLConsent. Success and failure follow saveConsents, including
     * buffering on failure.
     */
    fun saveTCFConsents(
        tcString: String,
        settings: ExtendedSettings,
        consentAction: ConsentAction,
        consentType: ConsentType,
        onSuccess: () -> Unit
    ) {
        val tcfService = Service(
            emptyList(),
            DataDistribution("", ""),
            emptyList(),
            emptyList(),
            "",
            "tcf2",
            Language(emptyList(), ""),
            emptyList(),
            "tcf2",
            ProcessingCompany("", "", ""),
            "",
            emptyList(),
            URLs("", "", "", ""),
            "1.0.0",
            "",
            "",
            Consent(emptyList<ConsentHistory>(), true),
            false,
            false,
            "abcd",
            emptyList<BaseService>(),
            null,
            null,
            null,
            null
        )
        val dataTransferObject = mapDataTransferObject(
            settings,
            listOf(tcfService),
            consentAction,
            consentType
        )
        val consentString = GraphQLConsentString(
            null,
            tcString
        )
        saveConsents(
            consentsData = SaveConsentsData(
                dataTransferObject = dataTransferObject,
                consentString = consentString
            ),
            onSuccess = onSuccess
        )
    }
}

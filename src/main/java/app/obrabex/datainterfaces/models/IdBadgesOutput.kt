/*
 * Carries identity badge data: social connection flags, two integer statuses and three optional
 * documents.
 */
package app.obrabex.datainterfaces.models

/**
 * Every property is var, so callers may change a badge after it is built.
 */
data class IdBadgesOutput(var facebookConnected: Boolean,
                          var twitterConnected: Boolean,
                          var linkedinConnected: Boolean,
                          var emiratesIdStatus: Int,
                          var policeCheckStatus: Int,
                          var emiratesIdImage: DocumentOutput? ,
                          var emiratesIdImageBack: DocumentOutput? ,
                          var policeCertificate: DocumentOutput?)

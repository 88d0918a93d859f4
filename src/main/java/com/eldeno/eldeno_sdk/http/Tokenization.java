package com.eldeno.eldeno_sdk.http;

/**
 * model class for the "tokenization" object of a prepared transaction. No caller reads its
 * contents, so it declares no fields and Gson skips the object's members.
 */

public class Tokenization {
}

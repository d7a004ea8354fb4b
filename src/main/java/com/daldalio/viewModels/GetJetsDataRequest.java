/*
 * Declares an empty class with no fields or methods.
 */
package com.daldalio.viewModels;

public class GetJetsDataRequest {
}

// Stand-in for the SDK's ServiceClient: a client of the game-center service app.
package com.qihoo.service.client;

public interface ServiceClient {
}

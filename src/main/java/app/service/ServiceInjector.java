package app.service;

import eu.alvilio.app.firebase.messaging.XCAMessagingService;

/**
 * Injection entry for the messaging service, implemented by the service component.
 */
public interface ServiceInjector {
  void injectXCAMessagingService(XCAMessagingService service);
}

/* Stand-in for a Shinyei PPD42NS wired to a GPIO pin: no sensor or GPIO hardware is used.
 * The signal on pin N comes from the environment variable PPD42NS_PIN<N>, "L H": the pin is low
 * for L microseconds, then high for H, again and again, by the monotonic clock. A pin with no such
 * variable stays high, as the sensor's output does in clean air. */
#include <stdio.h>
#include <stdlib.h>
#include <time.h>

int gpio_read(int pin) {
    char name[32];
    unsigned long long low, high;
    struct timespec ts;

    snprintf(name, sizeof(name), "PPD42NS_PIN%d", pin);
    const char *signal = getenv(name);
    if (signal == NULL || sscanf(signal, "%llu %llu", &low, &high) != 2)
        return 1;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (ts.tv_sec * 1000000ULL + ts.tv_nsec / 1000) % (low + high) >= low;
}

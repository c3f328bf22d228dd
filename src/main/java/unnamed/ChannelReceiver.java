package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiver implements ChannelWaiter {
    public CancellableWaiter waiter;
    public final BufferedQueue channel;
    public Object state;

    public ChannelReceiver(BufferedQueue channel) {
        this.channel = channel;
        this.state = QueueSymbols.NO_RESULT;
    }

    @Override
    public final void onCancellation(QueueSegment segment, int index) {
        CancellableWaiter w = this.waiter;
        if (w != null) {
            w.onCancellation(segment, index);
        }
    }

    public final Object receive(SuspendContinuation continuation) {
        try {
            AtomicReferenceFieldUpdater segmentUpdater = BufferedQueue.RECEIVE_SEGMENT;
            BufferedQueue channel = this.channel;
            QueueSegment receiversCur = (QueueSegment) segmentUpdater.get(channel);
            while (true) {
                if (channel.isClosedForReceive(BufferedQueue.SENDERS_AND_STATUS.get(channel), true)) {
                    this.state = QueueSymbols.CLOSED;
                    Throwable throwable = channel.closeCause();
                    if (throwable != null) {
                        int recoveryLevel = DebugSettings.level;
                        throw throwable;
                    }
                    return Boolean.FALSE;
                }
                long receiversCounter = BufferedQueue.RECEIVERS.getAndIncrement(channel);
                long segmentSize = QueueSymbols.SEGMENT_SIZE;
                long id = receiversCounter / segmentSize;
                int indexInSegment = (int) (receiversCounter % segmentSize);
                QueueSegment segment;
                if (receiversCur.id != id) {
                    segment = channel.findSegment(id, receiversCur);
                    if (segment == null) {
                        continue;
                    }
                } else {
                    segment = receiversCur;
                }
                Object result = channel.updateCellReceive(segment, indexInSegment, receiversCounter, null);
                Marker suspendMarker = QueueSymbols.SUSPEND;
                if (result != suspendMarker) {
                    Marker failedMarker = QueueSymbols.FAILED;
                    if (result == failedMarker) {
                        if (receiversCounter < channel.sendersCount()) {
                            segment.cleanPrev();
                        }
                        receiversCur = segment;
                        continue;
                    }
                    if (result == QueueSymbols.SUSPEND_NO_WAITER) {
                        ContinuationBase intercepted = Continuations.intercepted(continuation);
                        CancellableWaiter waiter;
                        if (intercepted instanceof DispatchedTask) {
                            // Reuse the waiter held by the dispatched task when it can be claimed.
                            DispatchedTask task = (DispatchedTask) intercepted;
                            AtomicReferenceFieldUpdater reusable = DispatchedTask.REUSABLE_CONTINUATION;
                            while (true) {
                                Object current = reusable.get(task);
                                Marker claimedMarker = ReusableMarkers.CLAIMED;
                                claimed: {
                                    if (current != null) {
                                        if (current instanceof CancellableWaiter) {
                                            do {
                                                if (reusable.compareAndSet(task, current, claimedMarker)) {
                                                    waiter = (CancellableWaiter) current;
                                                    break claimed;
                                                }
                                            } while (reusable.get(task) == current);
                                        } else if (current != claimedMarker && !(current instanceof Throwable)) {
                                            Checks.failState(current, "Inconsistent state ");
                                            waiter = null;
                                            break;
                                        }
                                        continue;
                                    }
                                    reusable.set(task, claimedMarker);
                                    waiter = null;
                                }
                                if (waiter != null) {
                                    AtomicReferenceFieldUpdater stateUpdater = CancellableWaiter.STATE;
                                    Object waiterState = stateUpdater.get(waiter);
                                    if (waiterState instanceof CompletedResume && ((CompletedResume) waiterState).cancelCause != null) {
                                        waiter.detachChild();
                                        waiter = null;
                                    } else {
                                        CancellableWaiter.DECISION.set(waiter, 536870911);
                                        stateUpdater.set(waiter, ActiveState.INSTANCE);
                                    }
                                    if (waiter != null) {
                                        break;
                                    }
                                }
                                waiter = new CancellableWaiter(intercepted, 2);
                                break;
                            }
                        } else {
                            waiter = new CancellableWaiter(intercepted, 1);
                        }
                        done: {
                            try {
                                this.waiter = waiter;
                                Object cellResult = channel.updateCellReceive(segment, indexInSegment, receiversCounter, this);
                                if (cellResult == suspendMarker) {
                                    onCancellation(segment, indexInSegment);
                                } else {
                                    Boolean hasNext;
                                    if (cellResult == failedMarker) {
                                        if (receiversCounter < channel.sendersCount()) {
                                            segment.cleanPrev();
                                        }
                                        QueueSegment segment2 = (QueueSegment) BufferedQueue.RECEIVE_SEGMENT.get(channel);
                                        while (true) {
                                            if (channel.isClosedForReceive(BufferedQueue.SENDERS_AND_STATUS.get(channel), true)) {
                                                CancellableWaiter pending = this.waiter;
                                                this.waiter = null;
                                                this.state = QueueSymbols.CLOSED;
                                                Throwable cause = channel.closeCause();
                                                if (cause == null) {
                                                    pending.resume(Boolean.FALSE);
                                                    break done;
                                                }
                                                pending.resume(new FailureResult(cause));
                                                break done;
                                            }
                                            long receiversCounter2 = BufferedQueue.RECEIVERS.getAndIncrement(channel);
                                            long segmentSize2 = QueueSymbols.SEGMENT_SIZE;
                                            long id2 = receiversCounter2 / segmentSize2;
                                            int indexInSegment2 = (int) (receiversCounter2 % segmentSize2);
                                            QueueSegment segment3;
                                            if (segment2.id != id2) {
                                                segment3 = channel.findSegment(id2, segment2);
                                                if (segment3 == null) {
                                                    continue;
                                                }
                                            } else {
                                                segment3 = segment2;
                                            }
                                            Object cellResult2 = channel.updateCellReceive(segment3, indexInSegment2, receiversCounter2, this);
                                            if (cellResult2 == QueueSymbols.SUSPEND) {
                                                onCancellation(segment3, indexInSegment2);
                                                break done;
                                            }
                                            if (cellResult2 == QueueSymbols.FAILED) {
                                                if (receiversCounter2 < channel.sendersCount()) {
                                                    segment3.cleanPrev();
                                                }
                                                segment2 = segment3;
                                                continue;
                                            }
                                            if (cellResult2 == QueueSymbols.SUSPEND_NO_WAITER) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            segment3.cleanPrev();
                                            this.state = cellResult2;
                                            this.waiter = null;
                                            hasNext = Boolean.TRUE;
                                            break;
                                        }
                                    } else {
                                        segment.cleanPrev();
                                        this.state = cellResult;
                                        this.waiter = null;
                                        hasNext = Boolean.TRUE;
                                    }
                                    waiter.resumeWithMode(hasNext, waiter.resumeMode, null);
                                }
                            } catch (Throwable throwable) {
                                waiter.releaseClaimed();
                                throw throwable;
                            }
                        }
                        return waiter.getResult();
                    }
                    segment.cleanPrev();
                    this.state = result;
                    return Boolean.TRUE;
                }
                Checks.fail("unreachable");
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
